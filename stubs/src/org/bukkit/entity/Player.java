// Stand-in for a Bukkit player; messages print as [to NAME] text.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.*;

public class Player extends Entity implements CommandSender {
	private final String name;
	private final UUID uniqueId = UUID.randomUUID();
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();

	public Player(String name, Location location) {
		super(location);
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public UUID getUniqueId() {
		return uniqueId;
	}
	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
	public boolean hasPermission(String name) {
		// Only added names count here; in Bukkit, defaults and operator status also grant
		// permissions.
		return permissions.contains(name);
	}
	public void addPermission(String name) {
		permissions.add(name);
	}
	public PlayerInventory getInventory() {
		return inventory;
	}
	public ItemStack getItemInHand() {
		return inventory.getItemInHand();
	}
	public void setItemInHand(ItemStack item) {
		inventory.setItemInHand(item);
	}
	public void updateInventory() {
	}
}
