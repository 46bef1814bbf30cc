// Stand-in for Bukkit's Material: the block and item types the plug-in and the console use.
package org.bukkit;

public enum Material {
	AIR, STONE, CHEST, ENDER_CHEST, TRAPPED_CHEST, MOB_SPAWNER, EYE_OF_ENDER,
	COAL_ORE, DIAMOND_ORE, EMERALD_ORE, GOLD_ORE, IRON_ORE, LAPIS_ORE, QUARTZ_ORE, REDSTONE_ORE, GLOWING_REDSTONE_ORE
}
