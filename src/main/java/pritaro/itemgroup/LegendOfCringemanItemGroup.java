/*
 * Creates the mod's creative tab. Its sort id of 1 is the lowest, so tab is set before any later
 * element's initElements runs.
 */
package pritaro.itemgroup;

import pritaro.LegendOfCringemanModElements;
import pritaro.item.CorruptionCatalystItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The mod's creative tab. Every item of the mod names it in its properties.
 */
@LegendOfCringemanModElements.ModElement.Tag
public class LegendOfCringemanItemGroup extends LegendOfCringemanModElements.ModElement {
	/**
	 * This is null until initElements runs. Item suppliers read it only when Forge calls them at
	 * registration.
	 */
	public static ItemGroup tab;

	public LegendOfCringemanItemGroup(LegendOfCringemanModElements instance) {
		super(instance, 1);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tablegend_of_cringeman") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The holder is read each time the icon is built, so the icon uses whatever item
				// Forge has filled in by then.
				return new ItemStack(CorruptionCatalystItem.block);
			}
		};
	}
}
