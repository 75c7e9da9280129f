// Stands in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginManager;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	public PluginManager server;
	public String name;
	private final FileConfiguration config = new FileConfiguration();

	public abstract void onEnable();

	public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	public PluginManager getServer() {
		return server;
	}

	public JavaPlugin getDescription() {
		return this;
	}

	public String getName() {
		return name;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Only reloads the bundled config.yml; Bukkit copies it to the data folder when absent.
	 */
	public void saveDefaultConfig() {
		reloadConfig();
	}

	public void reloadConfig() {
		config.clear();
		config.putAll(new Yaml().load(getClass().getResourceAsStream("/config.yml")));
	}
}
