/*
 * Registers one sword with an inline tier, an extra tooltip line, and a right-click override. That
 * override forwards the world, the player's position, the player and the resulting stack to
 * CorruptionSwordRightclickedProcedure. The supplier queued in initElements builds the sword
 * lazily, and Forge later injects it into the holder by name.
 */
package pritaro.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;
import pritaro.procedures.CorruptionSwordRightclickedProcedure;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class CorruptionSwordItem extends LegendOfCringemanModElements.ModElement {
	@ObjectHolder("pritaro:corruption_sword")
	public static final Item block = null;
	public CorruptionSwordItem(LegendOfCringemanModElements instance) {
		super(instance, 48);


	}
	@Override
	public void initElements() {
		elements.items.add(() -> new SwordItem(new IItemTier() {
			public int func_200926_a() {
				return 1741;
			}

			public float func_200928_b() {
				return 14f;
			}

			public float func_200929_c() {
				return 7f;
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
		}, 3, -2f, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kloll"));
			}

			@Override
			public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity entity, Hand hand) {
				// The superclass behaviour runs first. This method returns that same result
				// object, unchanged, after the procedure has run.
				ActionResult<ItemStack> retval = super.func_77659_a(world, entity, hand);
				// The stack is taken from the superclass result, not from the hand, so the
				// procedure sees whatever stack that result carries.
				ItemStack itemstack = retval.func_188398_b();
				double x = entity.func_226277_ct_();
				double y = entity.func_226278_cu_();
				double z = entity.func_226281_cx_();
				{
					// The procedure gets its inputs only through this string-keyed map; x, y and z
					// are stored as boxed Doubles. No side check comes first, so the procedure
					// runs on whichever side calls this method.
					Map<String, Object> dependencies = new HashMap<>();
					dependencies.put("world", world);
					dependencies.put("x", x);
					dependencies.put("y", y);
					dependencies.put("z", z);
					dependencies.put("entity", entity);
					dependencies.put("itemstack", itemstack);
					CorruptionSwordRightclickedProcedure.executeProcedure(dependencies);
				}
				return retval;
			}
		}.setRegistryName("corruption_sword"));
	}
}
