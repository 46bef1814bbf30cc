package com.ixtaro.treasureeyes.utils;

import com.ixtaro.treasureeyes.TreasureEyes;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SpawnArmorStands {

	private TreasureEyes main;
    public SpawnArmorStands(TreasureEyes main) {
        this.main = main;
    }
	
	public void spawnArmorStands(Player p, int radius) {

		Location loc = p.getLocation();
		World world = loc.getWorld();

		// Offsets run from -radius to radius-1, so the box is 2*radius blocks wide and one block
		// short on the positive side; radius 3 scans offsets -3..2, 216 blocks in all. A radius of
		// 0 or less scans nothing.
		for(int x = -radius; x < radius; x++) {
			for(int y = -radius; y < radius; y++) {
				for(int z = -radius; z < radius; z++) {
					Block block  = world.getBlockAt(loc.getBlockX() + x, loc.getBlockY() + y, loc.getBlockZ() + z);

					// The else-chain means each block matches at most one group, and each group
					// spawns only when its detect flag is on.
					if (block.getType().equals(Material.COAL_ORE) || block.getType().equals(Material.DIAMOND_ORE) || block.getType().equals(Material.EMERALD_ORE) || block.getType().equals(Material.GOLD_ORE) || block.getType().equals(Material.IRON_ORE) || block.getType().equals(Material.LAPIS_ORE) || block.getType().equals(Material.QUARTZ_ORE) || block.getType().equals(Material.REDSTONE_ORE) || block.getType().equals(Material.GLOWING_REDSTONE_ORE)) {
						
						if (main.oresDetect) {
							armorStandBuilder(block, p);
						} 
					} else {

						if (block.getType().equals(Material.ENDER_CHEST) || block.getType().equals(Material.CHEST) || block.getType().equals(Material.TRAPPED_CHEST)) {

							if (main.chestsDetect) {
								armorStandBuilder(block, p);
							} 
						} else {

							if (block.getType().equals(Material.MOB_SPAWNER)) {

								if (main.spawnersDetect) {
									armorStandBuilder(block, p);
								} 
							}
						}
					}
				}
			}
		}
	}
	
	private void armorStandBuilder(Block block, Player p) {
		// The stand is placed at the block's corner plus 0.75 on x and 0.25 on z.
		ArmorStand armorStand = (ArmorStand) p.getWorld().spawnEntity(block.getLocation().add(0.75, 0, .25), EntityType.ARMOR_STAND);
		armorStand.setSmall(true);
		armorStand.setVisible(false);

		//make the armor stand static.
		armorStand.setGravity(false);
		armorStand.setItemInHand(new ItemStack(Material.CHEST));
		// Make the armor stand glow.
		armorStand.setGlowing(true);
		armorStand.setMarker(true);
		
		// The stand's view time is recorded before it is queued for despawn.
		main.armorStandTime.put(armorStand, main.viewTime); 
		
		// Despawn armor stand.
		main.addToDespawnArmorStand(armorStand);
	}
}
