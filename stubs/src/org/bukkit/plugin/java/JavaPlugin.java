// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private static PluginDescriptionFile loading;
	private final PluginDescriptionFile description = loading;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled;

	/** Creates the main class; getDescription() answers in its field initialisers already. */
	public static JavaPlugin load(PluginDescriptionFile description) throws ReflectiveOperationException {
		loading = description;
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		for(String name : description.getCommands().keySet()) {
			plugin.commands.put(name, new PluginCommand());
		}
		return plugin;
	}
	public PluginDescriptionFile getDescription() {
		return description;
	}
	public File getDataFolder() {
		return new File("plugins", description.getName());
	}
	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}
	/**
	 * The replace flag is ignored in this stub; an existing file makes Files.copy throw, wrapped
	 * as UncheckedIOException, unlike Bukkit, which overwrites or warns.
	 */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(getDataFolder(), resourcePath);
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			Files.copy(in, file.toPath());
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public boolean isEnabled() {
		return enabled;
	}
	public void setEnabled(boolean enabled) {
		if(this.enabled != enabled) {
			this.enabled = enabled;
			if(enabled) {
				onEnable();
			} else {
				onDisable();
			}
		}
	}
	public void onEnable() {
	}
	public void onDisable() {
	}
}
