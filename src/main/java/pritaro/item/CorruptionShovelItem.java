/*
 * Registers one shovel with an inline tier that matches the other corruption tools except for its
 * two float values, 10f and 0f. It also adds one formatted tooltip line after the vanilla ones.
 * The supplier queued in initElements builds the shovel lazily, and Forge injects it into the
 * holder by name.
 */
package pritaro.item;

import java.util.List;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class CorruptionShovelItem extends LegendOfCringemanModElements.ModElement {
	@ObjectHolder("pritaro:corruption_shovel")
	public static final Item block = null;
	public CorruptionShovelItem(LegendOfCringemanModElements instance) {
		super(instance, 49);


	}
	@Override
	public void initElements() {
		elements.items.add(() -> new ShovelItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 10f;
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
				// The catalyst holder is read when this method runs, not when the tier object is
				// created.
				return Ingredient.func_193369_a(new ItemStack(CorruptionCatalystItem.block));
			}
		}, 1f, -3f, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kabda"));
			}
		}.setRegistryName("corruption_shovel"));
	}
}
