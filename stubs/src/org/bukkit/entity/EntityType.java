// Stand-in for Bukkit's EntityType: the one the plug-in spawns.
package org.bukkit.entity;

public enum EntityType {
	ARMOR_STAND
}
