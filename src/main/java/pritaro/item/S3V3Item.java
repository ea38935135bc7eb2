/*
 * Contributes the plain s3v3 item to the creative tab, queued by sort id 18.
 */
package pritaro.item;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S3V3Item extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this once the item is registered, and it stays null before then.
	 */
	@ObjectHolder("pritaro:s3v3")
	public static final Item block = null;

	public S3V3Item(LegendOfCringemanModElements instance) {
		super(instance, 18);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName("s3v3"));
	}
}
