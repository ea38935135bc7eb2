// Stand-in for Minecraft 1.16.5's net.minecraft.item.BlockItem (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class BlockItem extends Item {
	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		field_179220_a.put(block, this);
	}
}
