/*
 * Serves a two-part command: give puts copies of the plugin's cached eye item into an online
 * player's inventory, and reload rereads the config and rebuilds the cache. Each branch checks its
 * own permission first. Every reply, refusals included, is a list of config lines sent through
 * send.
 */
package com.ixtaro.treasureeyes.commands;

import com.ixtaro.treasureeyes.TreasureEyes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class TreasureEyeCommands implements CommandExecutor {

	private TreasureEyes main;
	public TreasureEyeCommands(TreasureEyes main) {
		this.main = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// Only two or three arguments enter give; a bare give, or one with extra words, falls
		// through to the usage reply at the end.
		if((args.length == 2 || args.length == 3) && args[0].equalsIgnoreCase("give")) {
			if(!sender.hasPermission("treasure.eyes.give")) {
				return send(sender, "messages.noPermission", "", "");
			}
			Player target = Bukkit.getPlayerExact(args[1]);
			if(target == null) {
				return send(sender, "messages.playerNotFound", args[1], "");
			}
			int amount;
			try {
				// A missing amount means 1. A word that is not a number becomes 0, so it gets the
				// same usage reply as 0 or a negative: give Steve x and give Steve 0 answer alike.
				amount = args.length == 3 ? Integer.parseInt(args[2]) : 1;
			} catch(NumberFormatException e) {
				amount = 0;
			}
			if(amount < 1) {
				return send(sender, "messages.usage", "", "");
			}
			// The clone takes the new amount, so the cached template that later gives start from
			// keeps its own amount.
			ItemStack eyes = main.eye.clone();
			eyes.setAmount(amount);
			target.getInventory().addItem(eyes);
			return send(sender, "messages.given", target.getName(), Integer.toString(amount));
		}
		if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if(!sender.hasPermission("treasure.eyes.reload")) {
				return send(sender, "messages.noPermission", "", "");
			}
			main.configHandler.loadYAML();
			main.cache();
			return send(sender, "messages.reloaded", "", "");
		}
		return send(sender, "messages.usage", "", "");
	}

	/**
	 * Colour codes are translated before the placeholders are filled, so &-codes inside a player
	 * name stay as typed. Returning true on every path keeps Bukkit from adding the plugin.yml
	 * usage text.
	 */
	private boolean send(CommandSender sender, String path, String player, String amount) {
		for(String message : main.configHandler.getConfigC().getStringList(path)) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message).replace("%player%", player).replace("%amount%", amount));
		}
		return true;
	}
}
