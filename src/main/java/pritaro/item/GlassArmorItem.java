/*
 * Defines a glass armor material and registers four armor pieces on it. Each piece shows the same
 * fixed tooltip line and picks its texture by slot. As with the other armor set, initElements only
 * queues suppliers, and Forge injects the built items into the static holders by registry name.
 * The material repairs with GlassShardsItem and applies no scaling to its per-slot base values.
 */
package pritaro.item;

import java.util.List;

import pritaro.LegendOfCringemanModElements;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@LegendOfCringemanModElements.ModElement.Tag
public class GlassArmorItem extends LegendOfCringemanModElements.ModElement {
	/**
	 * Declared final and null, but Forge's ObjectHolder injects the item registered under this
	 * name. The path must stay equal to the matching setRegistryName value below.
	 */
	@ObjectHolder("pritaro:glass_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pritaro:glass_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("pritaro:glass_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("pritaro:glass_armor_boots")
	public static final Item boots = null;
	public GlassArmorItem(LegendOfCringemanModElements instance) {
		super(instance, 103);


	}
	@Override
	public void initElements() {
		// All four suppliers share this one material instance, so any value changed here applies
		// to every piece.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The multiplier of 1 leaves the base value unchanged; slot index 2, for example,
				// yields 16 * 1 = 16.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Per-slot values indexed by the same slot index, so index 2 gives 12.
				return new int[]{5, 12, 12, 6}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 18;
			}

			public SoundEvent func_200899_b() {
				// With no namespace given, ResourceLocation resolves this sound under minecraft;
				// the lookup runs on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				// GlassShardsItem.block is read at call time, so the ingredient uses whatever that
				// holder holds then.
				return Ingredient.func_193369_a(new ItemStack(GlassShardsItem.block));
			}

			// Forge strips this method outside the client distribution, so only client-side code
			// may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "glass_armor";
			}

			public float func_200901_e() {
				// Both float values of this material, here and in the next method, are zero.
				return 0f;
			}

			@Override
			public float func_230304_f_() {
				return 0f;
			}
		};
		// Each supplier creates a new anonymous ArmorItem subclass. The four differ only in slot
		// and registry name; tooltip and texture logic are identical.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Vanilla tooltip lines come first, and the fixed colored line is always appended
				// last.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A73Primitive yet very effective"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot maps to crystal___layer_2.png and every other slot to
				// crystal___layer_1.png. The three underscores must match the texture file names
				// exactly.
				return "pritaro:textures/models/armor/crystal___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("glass_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A73Primitive yet very effective"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pritaro:textures/models/armor/crystal___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("glass_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A73Primitive yet very effective"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pritaro:textures/models/armor/crystal___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("glass_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00A73Primitive yet very effective"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pritaro:textures/models/armor/crystal___layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("glass_armor_boots"));
	}
}
