// Stand-in for the Bukkit API and a server: a plugin is its own server, plugin manager,
// console and description; example.jsh sends it the events.
package org.bukkit.plugin.java;

import java.io.InputStream;

import org.bukkit.event.Listener;

public class JavaPlugin {

    public JavaPlugin getServer() {
        return this;
    }

    public JavaPlugin getPluginManager() {
        return this;
    }

    public JavaPlugin getConsoleSender() {
        return this;
    }

    public JavaPlugin getDescription() {
        return this;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public InputStream getResource(String name) {
        return getClass().getClassLoader().getResourceAsStream(name);
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public void sendMessage(String message) {
        System.out.println(message);
    }

    public void onEnable() {
    }

    public void onDisable() {
    }
}
