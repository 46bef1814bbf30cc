package com.ixtaro.treasureeyes.utils;

import com.ixtaro.treasureeyes.TreasureEyes;

import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

// Placeholder API
public class TreasureEyesExpansion extends PlaceholderExpansion{

	private TreasureEyes main;
    public TreasureEyesExpansion(TreasureEyes main) {
        this.main = main;
    }

	@Override
	public boolean canRegister() {
		return true;
	}

	@Override
	public String getAuthor() {
		return "ExampleAuthor#0000";
	}

	@Override
	public String getIdentifier() {
		// This is the placeholder prefix, so the placeholders read as
		// %treasureeyes_cooldown_seconds% and similar.
		return "treasureeyes";
	}

	@Override
	public String getVersion() {
		return "Latest";
	}

	/**
	 * Returning null marks the identifier as unknown to PlaceholderAPI.
	 */
	@Override
	public String onPlaceholderRequest(Player p, String identifier) {
		
		// With no player there is no UUID to look up, so an empty string is returned.
		if (p == null){
			return "";
		}
		 
		// Identifiers are matched case-insensitively.
		if(identifier.equalsIgnoreCase("cooldown_seconds")) {
			 
			if (main.cooldownTime.containsKey(p.getUniqueId())) {
				// Cooldown seconds.
				return Integer.toString(main.cooldownTime.get(p.getUniqueId()));
			} else {
				// Not on cooldown.
				return ChatColor.translateAlternateColorCodes('&', main.configHandler.getConfigC().getString("placeholderAPI.messages.notOnCooldown"));
			}
		}
		
		if(identifier.equalsIgnoreCase("cooldown_formatted")) {
			 
			if (main.cooldownTime.containsKey(p.getUniqueId())) {
				// Cooldown formatted.
				return SecondsConversion.secondsToString(main.cooldownTime.get(p.getUniqueId()));
			} else {
				// Not on cooldown.
				return ChatColor.translateAlternateColorCodes('&', main.configHandler.getConfigC().getString("placeholderAPI.messages.notOnCooldown"));
			}
		}

		if(identifier.equalsIgnoreCase("tracktime_formatted")) {
			 
			if (main.activeTime.containsKey(p.getUniqueId())) {
				// Track time formatted.
				return SecondsConversion.secondsToString(main.activeTime.get(p.getUniqueId()));
			} else {
				// Not on track time.
				return ChatColor.translateAlternateColorCodes('&', main.configHandler.getConfigC().getString("placeholderAPI.messages.notOnTrackTime"));
			}
		}

		if(identifier.equalsIgnoreCase("tracktime_seconds")) {
			 
			if (main.activeTime.containsKey(p.getUniqueId())) {
				// Track time seconds.
				return Integer.toString(main.activeTime.get(p.getUniqueId()));
			} else {
				// Not on track time.
				return ChatColor.translateAlternateColorCodes('&', main.configHandler.getConfigC().getString("placeholderAPI.messages.notOnTrackTime"));
			}
		}
		 
		// when the placeholder is unknown
		return null;
	}
	
	/**
	 * Returning true keeps this expansion registered when PlaceholderAPI reloads.
	 */
	@Override
    public boolean persist(){
    	return true; 
    }
}
