// Stand-in for a Bukkit world: blocks by x, y, z (AIR where unset) and the entities in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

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
	/** The live list: removing an entity takes it out of the world. */
	public List<Entity> getEntities() {
		return entities;
	}
	/** Only armor stands are spawned here. */
	public Entity spawnEntity(Location location, EntityType type) {
		Entity entity = new ArmorStand(location.clone());
		entities.add(entity);
		return entity;
	}
}
