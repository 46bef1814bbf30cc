// Stand-in for Bukkit's JavaPlugin: made from its plugin.yml, with a data folder, bundled resources and commands.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.PluginCommand;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private static PluginDescriptionFile loading;
	private final PluginDescriptionFile description = loading;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private boolean enabled;

	/** Creates the class that the description names as main; getDescription() answers in its field initialisers already. */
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
	/** Copies a resource bundled with the plug-in into its data folder. */
	public void saveResource(String resourcePath, boolean replace) {
		File file = new File(getDataFolder(), resourcePath);
		if(file.exists() && !replace) {
			return;
		}
		file.getParentFile().mkdirs();
		try(InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
			Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch(IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	public boolean isEnabled() {
		return enabled;
	}
	/** Calls onEnable or onDisable when the state changes. */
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
