// Stand-in for a Bukkit world.
package org.bukkit;

import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.entity.*;

public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(this, x, y, z));
	}
	public List<Entity> getEntities() {
		return entities;
	}
	public Entity spawnEntity(Location location, EntityType type) {
		// Every type spawns an ArmorStand here; Bukkit spawns the given type.
		Entity entity = new ArmorStand(location.clone());
		entities.add(entity);
		return entity;
	}
}
