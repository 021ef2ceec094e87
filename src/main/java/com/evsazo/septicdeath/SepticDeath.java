/*
 * Enforces death bans: when a player without the bypass permission dies, they are kicked and their
 * UUID is mapped to a remaining ban time in seconds. A repeating one-second task counts every
 * entry down, and logins are refused while an entry remains. The map is loaded from the data file
 * on enable and written back on disable, so bans survive restarts.
 */
package com.evsazo.septicdeath;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class SepticDeath extends JavaPlugin implements Listener {

    private final DataFile config = new DataFile("plugins" + File.separator + "SepticDeath" + File.separator, "config").copyDefaults(getResource("config.myml"), false);
    private final DataFile data = new DataFile("plugins" + File.separator + "SepticDeath" + File.separator, "data").copyDefaults(getResource("data.myml"), false);
    /**
     * Read once when the plugin is constructed, so a config change only applies to later deaths
     * after a reload; the value counts as seconds because the timer subtracts one per run.
     */
    private final long time = config.getLong("Time");
    private final Map<UUID, Long> banned = new HashMap<>();
    private BukkitTask task;

    @Override
    public void onEnable() {
        for (String id : data.getPaths("Banned")) {
            banned.put(UUID.fromString(id), data.getLong("Banned." + id));
        }
        data.copyDefaults(getResource("data.myml"), true);
        task = new BukkitRunnable() {
            @Override
            public void run() {
                // Count every ban down by one second; expired bans are dropped
                for (Iterator<Map.Entry<UUID, Long>> it = banned.entrySet().iterator(); it.hasNext();) {
                    Map.Entry<UUID, Long> entry = it.next();
                    // An entry of 3 becomes 2, then 1, then is removed on the third run, so a ban
                    // lasts about its stored number of seconds.
                    if (entry.getValue() <= 1) {
                        it.remove();
                    } else {
                        entry.setValue(entry.getValue() - 1L);
                    }
                }
            }
        }.runTaskTimer(this, 20L, 20L);
        getServer().getPluginManager().registerEvents(this, this);
        getServer().getConsoleSender().sendMessage(ChatColor.DARK_GREEN + getDescription().getName() + ", by Alex M, has been enabled!");
    }

    @Override
    public void onDisable() {
        // The countdown is stopped first, so the values written below are the final remaining
        // times.
        task.cancel();
        for (Map.Entry<UUID, Long> entry : banned.entrySet()) {
            data.set("Banned." + entry.getKey().toString(), entry.getValue());
        }
        data.save();
    }

    @EventHandler
    public void onDeath(final PlayerDeathEvent e) {
        if (!e.getEntity().hasPermission("septic.death.bypass")) {
            new BukkitRunnable() {
                @Override
                public void run() {
                    banned.put(e.getEntity().getUniqueId(), time);
                    e.getEntity().kickPlayer("Death banned for: " + TimeUnit.toString(time));
                }
            }.runTaskLater(this, 10L);
        }
    }

    @EventHandler
    public void onJoin(PlayerLoginEvent e) {
        // Players holding the bypass permission get in even if their UUID is still listed.
        if (!e.getPlayer().hasPermission("septic.death.bypass") && banned.containsKey(e.getPlayer().getUniqueId())) {
            e.disallow(PlayerLoginEvent.Result.KICK_BANNED, "Death banned for: " + TimeUnit.toString(banned.get(e.getPlayer().getUniqueId())));
        }
    }
}
