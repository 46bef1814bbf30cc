// Stand-in for Bukkit's PlayerInventory: slot 0 is held in hand.
package org.bukkit.inventory;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];

	public ItemStack getItemInHand() {
		return contents[0];
	}
	public void setItemInHand(ItemStack item) {
		contents[0] = item;
	}
	public void addItem(ItemStack item) {
		for(ItemStack stack : contents) {
			if(item.isSimilar(stack)) {
				// Stacks grow without cap here; Bukkit splits them at the item's maximum size.
				stack.setAmount(stack.getAmount() + item.getAmount());
				return;
			}
		}
		for(int i = 0; i < contents.length; i++) {
			if(contents[i] == null) {
				contents[i] = item.clone();
				return;
			}
		}
	}
}
