// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	JavaPlugin plugin;
	long nextTick, period;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		if(this.plugin != null) {
			throw new IllegalStateException("Already scheduled");
		}
		this.plugin = plugin;
		this.period = period;
		nextTick = Bukkit.getScheduler().currentTick + delay;
		Bukkit.getScheduler().tasks.add(this);
	}
	/**
	 * This stub removes an unscheduled task silently, whereas Bukkit throws IllegalStateException.
	 */
	public void cancel() {
		Bukkit.getScheduler().tasks.remove(this);
	}
}
