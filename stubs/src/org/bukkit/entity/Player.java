// Stand-in for a Bukkit player: name, UUID, granted permissions, an inventory; messages print as [to NAME] text.
package org.bukkit.entity;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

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
		return permissions.contains(name);
	}
	/** What a permissions plug-in would grant. */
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
	/** No client to send the inventory to. */
	public void updateInventory() {
	}
}
