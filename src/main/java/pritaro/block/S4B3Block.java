/*
 * Contributes the s4b3 block, a plain Block with the same material as StageBlock and no break
 * hook, plus its block item in the creative tab.
 */
package pritaro.block;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S4B3Block extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this after registration. Blocks register before items, so the item supplier
	 * finds it set.
	 */
	@ObjectHolder("pritaro:s4b3")
	public static final Block block = null;

	public S4B3Block(LegendOfCringemanModElements instance) {
		// Sort id 37 follows s4b2.
		super(instance, 37);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e)).setRegistryName("s4b3"));
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
}
