// Stand-in for Bukkit's BlockBreakEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;

/**
 * This event cannot be cancelled here, unlike Bukkit's.
 */
public class BlockBreakEvent {
	private final Block block;

	public BlockBreakEvent(Block block) {
		this.block = block;
	}
	public Block getBlock() {
		return block;
	}
}
