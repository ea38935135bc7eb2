/*
 * Contributes the s5b1 block, a StageBlock that runs S5B1BlockDestroyedByPlayerProcedure when a
 * player breaks it, plus its block item in the creative tab.
 */
package pritaro.block;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;
import pritaro.procedures.S5B1BlockDestroyedByPlayerProcedure;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S5B1Block extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this after registration. Blocks register before items, so the item supplier
	 * finds it set.
	 */
	@ObjectHolder("pritaro:s5b1")
	public static final Block block = null;

	public S5B1Block(LegendOfCringemanModElements instance) {
		// Sort id 39 follows s4b4.
		super(instance, 39);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new StageBlock(S5B1BlockDestroyedByPlayerProcedure::executeProcedure).setRegistryName("s5b1"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
