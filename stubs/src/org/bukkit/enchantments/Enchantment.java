// Stand-in for Bukkit's Enchantment: the one the plug-in uses.
package org.bukkit.enchantments;

public enum Enchantment {
	DURABILITY
}
