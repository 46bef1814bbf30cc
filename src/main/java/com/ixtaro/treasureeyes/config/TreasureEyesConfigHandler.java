/*
 * Manages config.yml. generateConfigurations copies the bundled default only when the file is
 * absent. loadYAML parses the file into a new YamlConfiguration and stores it in main.configC only
 * after a successful load. getConfigC reads main.configC back, so its result follows the last good
 * load.
 */
package com.ixtaro.treasureeyes.config;

import com.ixtaro.treasureeyes.TreasureEyes;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;

public class TreasureEyesConfigHandler {

	private TreasureEyes main;
	public TreasureEyesConfigHandler(TreasureEyes main) {
		this.main = main;
	}

	// An edited config.yml is kept.
	public void generateConfigurations() {
		if(!main.config.exists()) {
			main.saveResource("config.yml", false);
		}
	}
	// A file that cannot be read leaves the old settings.
	public void loadYAML() {
		YamlConfiguration configC = new YamlConfiguration();
		try {
			configC.load(main.config);
			main.configC = configC;
		} catch(Exception e) {
			Bukkit.getConsoleSender().sendMessage("§e[§c-§e] §cCould not load config.yml: " + e.getMessage());
		}
	}
	public YamlConfiguration getConfigC() {
		return main.configC;
	}
}
