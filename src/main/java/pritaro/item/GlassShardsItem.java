/*
 * Contributes the plain glass_shards item to the creative tab, queued by sort id 13.
 */
package pritaro.item;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class GlassShardsItem extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this once the item is registered, and it stays null before then.
	 */
	@ObjectHolder("pritaro:glass_shards")
	public static final Item block = null;

	public GlassShardsItem(LegendOfCringemanModElements instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName("glass_shards"));
	}
}
