// Stand-in for Minecraft 1.16.5's net.minecraft.block.Blocks (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public class Blocks {
	public static final Block field_150350_a = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	public static final Block field_150346_d = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
	public static final Block field_150357_h = new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));

	static {
		new BlockItem(field_150346_d, new Item.Properties());
	}
}
