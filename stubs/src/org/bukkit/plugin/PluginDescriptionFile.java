// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.io.Reader;
import java.util.*;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final Map<String, Object> yaml;

	public PluginDescriptionFile(Reader reader) {
		// Nothing is checked here; Bukkit rejects a missing name, version or main.
		yaml = new Yaml().load(reader);
	}
	public String getName() {
		return (String) yaml.get("name");
	}
	public String getVersion() {
		return String.valueOf(yaml.get("version"));
	}
	public String getMain() {
		return (String) yaml.get("main");
	}
	@SuppressWarnings("unchecked")
	public Map<String, Map<String, Object>> getCommands() {
		return (Map<String, Map<String, Object>>) yaml.getOrDefault("commands", Collections.emptyMap());
	}
}
