// Stand-in for the bStats metrics client: its service is not reached here, so it sends nothing.
package com.ixtaro.treasureeyes.metrics;

import org.bukkit.plugin.java.JavaPlugin;

public class Metrics {

	public Metrics(JavaPlugin plugin) {
	}
}
