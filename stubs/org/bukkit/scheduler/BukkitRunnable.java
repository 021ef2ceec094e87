// Stand-in for the Bukkit API: runTimers() is one period passing.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable, BukkitTask {

    private static final List<BukkitRunnable> timers = new ArrayList<>();

    /**
     * Runs at once and ignores delay, unlike Bukkit, which waits delay ticks.
     */
    public BukkitTask runTaskLater(JavaPlugin plugin, long delay) {
        run();
        return this;
    }

    public BukkitTask runTaskTimer(JavaPlugin plugin, long delay, long period) {
        timers.add(this);
        return this;
    }

    @Override
    public void cancel() {
        timers.remove(this);
    }

    public static void runTimers() {
        new ArrayList<>(timers).forEach(BukkitRunnable::run);
    }
}
