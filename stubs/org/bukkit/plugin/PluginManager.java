// Stands in for Bukkit's server, on the console.
package org.bukkit.plugin;

import java.util.Map;
import java.util.Scanner;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private Economy economy;
	private Listener listener = e -> {};

	public PluginManager getPluginManager() {
		return this;
	}

	public PluginManager getServicesManager() {
		return this;
	}

	public RegisteredServiceProvider<Economy> getRegistration(Class<Economy> service) {
		return economy == null ? null : () -> economy;
	}

	public Object getPlugin(String name) {
		// Returns the economy map, or null without one; Bukkit returns the loaded Plugin of that
		// name.
		return name.equals("Vault") ? economy : null;
	}

	/**
	 * Keeps one listener, replacing any earlier one; Bukkit registers every listener's handlers.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		this.listener = listener;
	}

	public void disablePlugin(JavaPlugin plugin) {
		listener = e -> {};
	}

	public static void main(String[] args) throws Exception {
		PluginManager server = new PluginManager();
		if (args.length == 0) {
			server.economy = new Economy();
		}
		Map<String, String> yml = new Yaml().load(PluginManager.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.server = server;
		plugin.name = yml.get("name");
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().split(" ");
			String last = w[w.length - 1];
			if (w[0].equals("kill")) {
				PlayerDeathEvent e = new PlayerDeathEvent(new Player(last, w.length > 2 ? new Player(w[1], null) : null));
				server.listener.onDeath(e);
				System.out.println(e.deathMessage);
			} else {
				CommandSender sender = w.length > 1 ? new Player(w[0], null) : new CommandSender() {};
				plugin.onCommand(sender, () -> last, last, new String[0]);
			}
		}
	}
}
