// Stands in for Vault's Economy: balances kept in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;
import org.bukkit.entity.Player;

public class Economy extends HashMap<String, Double> {
	public double getBalance(Player player) {
		return getOrDefault(player.getName(), 0.0);
	}

	public void depositPlayer(String name, double amount) {
		merge(name, amount, Double::sum);
	}

	public void withdrawPlayer(String name, double amount) {
		depositPlayer(name, -amount);
	}
}
