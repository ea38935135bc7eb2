/*
 * Contributes the plain s5v5 item to the creative tab, queued by sort id 21.
 */
package pritaro.item;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.item.Item;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class S5V5Item extends LegendOfCringemanModElements.ModElement {
	/**
	 * Forge fills this once the item is registered, and it stays null before then.
	 */
	@ObjectHolder("pritaro:s5v5")
	public static final Item block = null;

	public S5V5Item(LegendOfCringemanModElements instance) {
		super(instance, 21);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new Item(new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)).setRegistryName("s5v5"));
	}
}
