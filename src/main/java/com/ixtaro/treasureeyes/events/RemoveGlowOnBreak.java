/*
 * Removes a marker armor stand early when a player breaks the block it marks, and cancels the
 * stand's despawn task and drops its timer entry.
 */
package com.ixtaro.treasureeyes.events;

import com.ixtaro.treasureeyes.TreasureEyes;

import org.bukkit.entity.ArmorStand;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

@SuppressWarnings("unused")
public class RemoveGlowOnBreak implements Listener {

	private TreasureEyes main;
	public RemoveGlowOnBreak(TreasureEyes main) {
		this.main = main;
	}
	
	@EventHandler
	public void onBlockBreak(BlockBreakEvent event) {
		// marker armor stands sit at this offset from the block they highlight
		String location = event.getBlock().getLocation().add(0.75, 0, 0.25).toString();
		// Matching uses Location string equality, so world, coordinates, yaw and pitch must all
		// match exactly.
		for(ArmorStand armorStand : main.armorStandTime.keySet()) {
			if(armorStand.getLocation().toString().equals(location)) {
				main.armorStandTime.remove(armorStand);
				main.armorStandTask.remove(armorStand).cancel();
				armorStand.remove();
			}
		}
	}
}
