/*
 * Defines one armor material and registers a helmet, chestplate, leggings and boots on it. Each
 * piece adds one extra tooltip line and picks its texture from the slot being rendered.
 * initElements only queues four suppliers on elements.items, so the items are built later, when
 * that list is consumed, not when initElements runs. Once they are registered, Forge fills the
 * four static holders below by registry name.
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
public class CorruptedArmorItem extends LegendOfCringemanModElements.ModElement {
	/**
	 * Declared final and null, but Forge's ObjectHolder injects the registered item under this
	 * name. The path after the colon must stay equal to the matching setRegistryName value below,
	 * or the field stays null.
	 */
	@ObjectHolder("pritaro:corrupted_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("pritaro:corrupted_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("pritaro:corrupted_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("pritaro:corrupted_armor_boots")
	public static final Item boots = null;
	public CorruptedArmorItem(LegendOfCringemanModElements instance) {
		super(instance, 41);


	}
	@Override
	public void initElements() {
		// All four suppliers capture this single material instance, so changing a value here
		// changes every piece at once.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			public int func_200896_a(EquipmentSlotType slot) {
				// The slot index from func_188454_b picks one of four base values, which is then
				// scaled by 35. For example, index 2 selects 16 and yields 16 * 35 = 560.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 35;
			}

			public int func_200902_b(EquipmentSlotType slot) {
				// Unscaled per-slot values, indexed the same way as above, so index 2 gives 8.
				return new int[]{3, 7, 8, 4}[slot.func_188454_b()];
			}

			public int func_200900_a() {
				return 24;
			}

			public SoundEvent func_200899_b() {
				// The location has no namespace, so ResourceLocation resolves it under minecraft;
				// the registry lookup runs on every call.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient func_200898_c() {
				return Ingredient.field_193370_a;
			}

			// Forge strips this method outside the client distribution, so only client-side code
			// may call it.
			@OnlyIn(Dist.CLIENT)
			public String func_200897_d() {
				return "corrupted_armor";
			}

			public float func_200901_e() {
				return 2;
			}

			@Override
			public float func_230304_f_() {
				return 0.1f;
			}
		};
		// Each supplier builds a fresh anonymous ArmorItem subclass. The four differ only in slot,
		// tooltip string and registry name.
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				// Vanilla tooltip lines are added first, so the custom line always follows them;
				// its text carries section-sign formatting codes.
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kgfds"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// The LEGS slot maps to a1_layer_2.png, and every other slot, such as HEAD, maps
				// to a1_layer_1.png.
				return "pritaro:textures/models/armor/a1_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("corrupted_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kuops"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pritaro:textures/models/armor/a1_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("corrupted_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kulop"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pritaro:textures/models/armor/a1_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("corrupted_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(LegendOfCringemanItemGroup.tab)) {
			@Override
			public void func_77624_a(ItemStack itemstack, World world, List<ITextComponent> list, ITooltipFlag flag) {
				super.func_77624_a(itemstack, world, list, flag);
				list.add(new StringTextComponent("\u00a74\u00A7kklop"));
			}

			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "pritaro:textures/models/armor/a1_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("corrupted_armor_boots"));
	}
}
