/*
 * Turns a player-killed-by-player death into a configurable economy transaction through Vault: the
 * killer gets a reward, the victim is charged, and the death message is rewritten. onEnable
 * prepares the shared config holder, registers this class as the event listener, then looks up the
 * economy provider and disables the plugin if none exists. Message text comes from config keys,
 * with & color codes and %killer%, %dead% and %amount% placeholders.
 */
package me.peldaRen.cMoneyKill;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
	config data = config.getInstance();

	public void onEnable() {
		getLogger().info("[cMoneyKill] Enabled!");
		// The config holder is set up before the listener is registered, because the death handler
		// reads from it.
		data.setup(this);
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(this, this);
		if (!setupEconomy()) {
			getLogger().severe(String.format("[%s] - Disabled due to no Vault dependency found!",
					getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
		}

	}

	/**
	 * Static and filled only by setupEconomy; the death handler calls it without a null check.
	 */
	public static Economy econ = null;

	private boolean setupEconomy() {
		if (getServer().getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		// Having Vault installed is not enough; an economy plugin must also have registered a
		// provider.
		RegisteredServiceProvider<Economy> rsp = getServer().getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		econ = rsp.getProvider();
		if (econ != null) {
			return true;
		} else {
			return false;
		}
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("cload")) {
			if (!sender.hasPermission("cMoneyKill.reload")) {
				sender.sendMessage(ChatColor.translateAlternateColorCodes('&', data.getConfig().getString("COMMAND-DENIED")));
				return true;
			}
			// This reloads JavaPlugin's own config, while every message here is read through data.
			reloadConfig();
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', data.getConfig().getString("CONFIG-RELOADED")));
			return true;
		}
		return false;
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		Player dp = e.getEntity();
		Player k = e.getEntity().getKiller();
		// Deaths with no player killer, such as falls or mobs, keep their default message and cost
		// nothing.
		if (k == null) {
			return;
		} else {
			if (e.getEntity() == dp && e.getEntity().getKiller() == k) {
				e.setDeathMessage(ChatColor.translateAlternateColorCodes('&', data.getConfig().getString("DEATH-MESSAGE").replace("%killer%", k.getName()).replace("%dead%", dp.getName())));
				// A zero or negative amount turns the reward off, and so does a missing key, since
				// getInt returns 0.
				if (data.getConfig().getInt("KILL-REWARD-AMOUNT") > 0) {
					 int amount = data.getConfig().getInt("KILL-REWARD-AMOUNT");
					econ.depositPlayer(k.getName(), amount);
						k.sendMessage(ChatColor.translateAlternateColorCodes('&', data.getConfig().getString("KILL-REWARD-MESSAGE").replace("%dead%", dp.getName()).replace("%amount%", Integer.toString(amount))));
				}

				if (data.getConfig().getInt("DEATH-CHARGE-AMOUNT") > 0) {
					
						int amount = data.getConfig().getInt("DEATH-CHARGE-AMOUNT");
					// The check is strictly greater than: a balance of 50 against a charge of 50
					// takes nothing and sends DEATH-NO-MONEY.
					if (econ.getBalance(dp) > amount) {
						econ.withdrawPlayer(dp.getName(), amount);
						dp.sendMessage(ChatColor.translateAlternateColorCodes('&', data.getConfig().getString("DEATH-CHARGE-MESSAGE").replace("%killer%", k.getName()).replace("%amount%", Integer.toString(amount))));
						}else {
							dp.sendMessage(ChatColor.translateAlternateColorCodes('&', data.getConfig().getString("DEATH-NO-MONEY").replace("%killer%", k.getName()).replace("%amount%", Integer.toString(amount))));
						}
					}
				}

			}

		}

	}
