/*
 * Keeps one shared instance holding the plugin and reading its config; setup must run before
 * getConfig, or plugin is null.
 */
package me.peldaRen.cMoneyKill;

import org.bukkit.configuration.file.FileConfiguration;

public class config {
	static config instance = new config();
	Main plugin;

	public static config getInstance() {
		return instance;
	}

	public void setup(Main p) {
		plugin = p;
		plugin.saveDefaultConfig();
	}

	public FileConfiguration getConfig() {
		return plugin.getConfig();
	}
}
