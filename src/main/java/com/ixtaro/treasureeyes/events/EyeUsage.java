/*
 * Handles right-clicks with the custom eye. The event passes through checks for item, action,
 * world, permission, active eye and cooldown, each of which can end it with a message. A
 * successful use starts the active and cooldown countdowns in the main instance, takes one eye
 * from the hand and spawns marker armor stands within the configured radius.
 */
package com.ixtaro.treasureeyes.events;

import com.ixtaro.treasureeyes.TreasureEyes;
import com.ixtaro.treasureeyes.utils.SecondsConversion;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.scheduler.BukkitRunnable;

@SuppressWarnings("unused")
public class EyeUsage implements Listener {

	private TreasureEyes main;
	public EyeUsage(TreasureEyes main) {
		this.main = main;
	}

	@EventHandler
	public void onUse(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// The item is matched only by type and by display name against the color-translated config
		// name, so lore and enchant are not compared.
		if(player.getItemInHand() == null || player.getItemInHand().getType() != Material.EYE_OF_ENDER || !player.getItemInHand().hasItemMeta() || !player.getItemInHand().getItemMeta().hasDisplayName() || !player.getItemInHand().getItemMeta().getDisplayName().equals(ChatColor.translateAlternateColorCodes('&', main.configHandler.getConfigC().getString("item.name")))) return;
		// Left clicks and physical actions are ignored and left uncancelled.
		if(!event.getAction().equals(Action.RIGHT_CLICK_AIR) && !event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) return;
		// The disabled-world check runs before the permission check, so players without the
		// permission still get the world message there.
		if(main.configHandler.getConfigC().getStringList("settings.disabledWorlds").contains(player.getWorld().getName())) {
			for(String message : main.configHandler.getConfigC().getStringList("messages.disabledWorld")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
			event.setCancelled(true);
			return;
		}
		if(player.hasPermission("treasure.eyes.use")) {
			if(main.activeTime.containsKey(player.getUniqueId())) {
				for(String message : main.configHandler.getConfigC().getStringList("messages.alreadyActive")) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
				}
				event.setCancelled(true);
				return;
			}
			// The remaining seconds are shown either formatted through SecondsConversion or as a
			// plain number; for example, 90 shows as "90".
			if(main.cooldownTime.containsKey(player.getUniqueId())) {
				String time;
				if(main.cooldownFormat) {
					time = SecondsConversion.secondsToString(main.cooldownTime.get(player.getUniqueId()));
				} else {
					time = Integer.toString(main.cooldownTime.get(player.getUniqueId()));
				}
				for(String message : main.configHandler.getConfigC().getStringList("messages.cooldown")) {
					player.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("%cooldown%", time));
				}
				event.setCancelled(true);
				return;
			}
			for(String message : main.configHandler.getConfigC().getStringList("messages.treasureEyeUsage")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
			// The entry must exist before addToActiveTask starts, because the task reads it each
			// second.
			main.activeTime.put(player.getUniqueId(), main.viewTime);
			main.addToActiveTask(player.getUniqueId());
			// A configured cooldown of 0 or less skips the cooldown entry entirely.
			if(main.cooldown > 0) {
				main.cooldownTime.put(player.getUniqueId(), main.cooldown);
				main.cooldownTask.put(player.getUniqueId(), new BukkitRunnable() {
					
					@Override
					public void run() {
						main.cooldownTime.put(player.getUniqueId(), main.cooldownTime.get(player.getUniqueId()) - 1);
						if(main.cooldownTime.get(player.getUniqueId()) == 0) {
							main.cooldownTime.remove(player.getUniqueId());
							main.cooldownTask.remove(player.getUniqueId());
							this.cancel();
						}
					}
				});
				main.cdTask(player.getUniqueId());
			}
			// With a stack of 1 the hand is emptied, and with a larger stack its amount drops by
			// one.
			if(player.getItemInHand().getAmount() == 1) {
				// only clear the stack in hand, not every matching stack in the inventory
				player.setItemInHand(null);
				player.updateInventory();
			} else {
				player.getInventory().getItemInHand().setAmount(player.getItemInHand().getAmount() - 1);
			}
			// Cancelling stops the normal ender eye throw.
			event.setCancelled(true);
			
			main.eyeUtils.spawnArmorStands(player, main.radius);
		} else if(!player.hasPermission("treasure.eyes.use")) {
			for(String message : main.configHandler.getConfigC().getStringList("messages.noPermission")) {
				player.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
			}
			event.setCancelled(true);
			return;
		}
	}
}
