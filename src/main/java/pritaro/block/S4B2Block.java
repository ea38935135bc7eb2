/*
 * Contributes the s4b2 block, a StageBlock that runs S4B2BlockDestroyedByPlayerProcedure when a
 * player breaks it, plus its block item in the creative tab.
 */
package pritaro.block;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;
import pritaro.procedures.S4B2BlockDestroyedByPlayerProcedure;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S4B2Block extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this after registration. Blocks register before items, so the item supplier
	 * finds it set.
	 */
	@ObjectHolder("pritaro:s4b2")
	public static final Block block = null;

	public S4B2Block(LegendOfCringemanModElements instance) {
		// Sort id 36 follows s4b1.
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new StageBlock(S4B2BlockDestroyedByPlayerProcedure::executeProcedure).setRegistryName("s4b2"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
