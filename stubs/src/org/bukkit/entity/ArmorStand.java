// Stand-in for Bukkit's ArmorStand.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.ItemStack;

public class ArmorStand extends Entity {
	private boolean small, visible = true, gravity = true, glowing, marker;
	private ItemStack itemInHand;

	public ArmorStand(Location location) {
		super(location);
	}
	public void setSmall(boolean small) {
		this.small = small;
	}
	public void setVisible(boolean visible) {
		this.visible = visible;
	}
	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}
	public void setGlowing(boolean glowing) {
		this.glowing = glowing;
	}
	public void setMarker(boolean marker) {
		this.marker = marker;
	}
	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}
	@Override
	public String toString() {
		return "ArmorStand " + getLocation() + " small=" + small + " visible=" + visible + " gravity=" + gravity + " glowing=" + glowing + " marker=" + marker + " holding " + itemInHand;
	}
}
