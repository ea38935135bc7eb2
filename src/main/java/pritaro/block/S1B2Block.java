/*
 * Contributes the s1b2 block, a StageBlock that runs S1B2BlockDestroyedProcedure when a player
 * breaks it, plus a block item for it in the mod's creative tab.
 */
package pritaro.block;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;
import pritaro.procedures.S1B2BlockDestroyedProcedure;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S1B2Block extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this after registration. The item supplier reads it, and blocks register before
	 * items, so it is set by then.
	 */
	@ObjectHolder("pritaro:s1b2")
	public static final Block block = null;

	public S1B2Block(LegendOfCringemanModElements instance) {
		// Sort id 30 is the first among blocks.
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new StageBlock(S1B2BlockDestroyedProcedure::executeProcedure).setRegistryName("s1b2"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
