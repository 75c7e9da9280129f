// Stands in for Bukkit's Listener of deaths.
package org.bukkit.event;

import org.bukkit.event.entity.PlayerDeathEvent;

public interface Listener {
	void onDeath(PlayerDeathEvent e);
}
