// Stand-in for a Bukkit entity.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
	/**
	 * The location is fixed when the entity is made, so an entity in this stub never moves, unlike
	 * Bukkit entities.
	 */
	private final Location location;

	public Entity(Location location) {
		this.location = location;
	}
	public Location getLocation() {
		return location.clone();
	}
	public World getWorld() {
		return location.getWorld();
	}
	public void remove() {
		getWorld().getEntities().remove(this);
	}
}
