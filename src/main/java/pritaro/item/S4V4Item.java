/*
 * Contributes the plain s4v4 item to the creative tab, queued by sort id 19.
 */
package pritaro.item;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S4V4Item extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this once the item is registered, and it stays null before then.
	 */
	@ObjectHolder("pritaro:s4v4")
	public static final Item block = null;

	public S4V4Item(LegendOfCringemanModElements instance) {
		super(instance, 19);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName("s4v4"));
	}
}
