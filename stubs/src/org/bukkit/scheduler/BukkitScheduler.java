// Stand-in for Bukkit's scheduler: a tick clock, 20 ticks a second.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	final List<BukkitRunnable> tasks = new ArrayList<>();
	long currentTick;

	public void cancelTasks(JavaPlugin plugin) {
		tasks.removeIf(task -> task.plugin == plugin);
	}
	/**
	 * Bukkit's scheduler has no advance; this stub runs due tasks tick by tick.
	 */
	public void advance(long ticks) {
		for(long end = currentTick + ticks; currentTick < end;) {
			currentTick++;
			for(BukkitRunnable task : new ArrayList<>(tasks)) {
				if(tasks.contains(task) && task.nextTick <= currentTick) {
					task.nextTick += task.period;
					task.run();
				}
			}
		}
	}
}
