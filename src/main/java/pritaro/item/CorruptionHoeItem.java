/*
 * Registers one hoe whose inline tier shares the 1741, 8, 56 and catalyst repair values used by
 * the other corruption tools, but returns 14f and 0f for its two float values. The queued supplier
 * builds the hoe lazily, and Forge injects it into the holder by name.
 */
package pritaro.item;

import java.util.List;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.HoeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class CorruptionHoeItem extends LegendOfCringemanModElements.ModElement {
	@ObjectHolder("pritaro:corruption_hoe")
	public static final Item block = null;
	public CorruptionHoeItem(LegendOfCringemanModElements instance) {
		super(instance, 50);


	}
	@Override
	public void initElements() {
		elements.items.add(() -> new HoeItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 0f;
			}

			public int func_200925_d() {
				return 8;
			}

			public int func_200927_e() {
				return 56;
			}

			public Ingredient func_200924_f() {
				// CorruptionCatalystItem.block is read on every call, so the ingredient uses
				// whatever that holder holds at call time.
				return Ingredient.func_193369_a(new ItemStack(CorruptionCatalystItem.block));
			}
		}, 0, -3f, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kluwa"));
			}
		}.setRegistryName("corruption_hoe"));
	}
}
