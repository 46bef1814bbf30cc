// Stand-in for a Bukkit entity: something at a location of a world.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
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
