// Stand-in for the Bukkit server, made afresh by start().
package org.bukkit;

import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public final class Bukkit {
	private static final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message);
		}
		public boolean hasPermission(String name) {
			return true;
		}
	};
	private static PluginManager pluginManager;
	private static BukkitScheduler scheduler;
	private static Map<String, World> worlds;
	private static Map<String, Player> players;

	public static void start() {
		pluginManager = new PluginManager();
		scheduler = new BukkitScheduler();
		worlds = new HashMap<>();
		players = new HashMap<>();
	}
	public static CommandSender getConsoleSender() {
		return console;
	}
	public static PluginManager getPluginManager() {
		return pluginManager;
	}
	public static BukkitScheduler getScheduler() {
		return scheduler;
	}
	public static World getWorld(String name) {
		// An unknown name creates a new world here; Bukkit returns null.
		return worlds.computeIfAbsent(name, World::new);
	}
	public static Collection<World> getWorlds() {
		return worlds.values();
	}
	public static Player getPlayerExact(String name) {
		return players.get(name.toLowerCase());
	}
	public static void join(String name, String world) {
		players.put(name.toLowerCase(), new Player(name, new Location(getWorld(world), 0.5, 64, 0.5)));
	}
	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" +");
		for(JavaPlugin plugin : pluginManager.getPlugins()) {
			// Only a command's own name is matched here, not aliases, unlike Bukkit's command map.
			PluginCommand command = plugin.getCommand(words[0]);
			if(command != null && plugin.isEnabled()) {
				return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		sender.sendMessage("Unknown command: " + words[0]);
		return false;
	}
}
