/*
 * Checks the mod's armour and tools as items: their registration, the numbers they take from their
 * materials and tiers, their tooltips, their armour textures and their repair ingredients.
 * Tooltips are gathered through the item's tooltip hook, passing a null world and flag, and are
 * turned into plain strings. The expected texts therefore include every character the item writes.
 */
package pritaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pritaro.item.CorruptedArmorItem;
import pritaro.item.CorruptionAxeItem;
import pritaro.item.CorruptionCatalystItem;
import pritaro.item.CorruptionHoeItem;
import pritaro.item.CorruptionPickaxeItem;
import pritaro.item.CorruptionShovelItem;
import pritaro.item.CorruptionSwordItem;
import pritaro.item.GlassArmorItem;
import pritaro.item.GlassShardsItem;
import pritaro.itemgroup.LegendOfCringemanItemGroup;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.AxeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

class ItemsTest {
	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/**
	 * Builds a fresh one-item stack for the item, collects the lines the item adds and returns
	 * their getString() text in order.
	 */
	private static List<String> tooltip(Item item) {
		List<ITextComponent> lines = new ArrayList<>();
		item.func_77624_a(new ItemStack(item), null, lines, null);
		List<String> text = new ArrayList<>();
		lines.forEach(line -> text.add(line.getString()));
		return text;
	}

	@Test
	void everyArmourPieceAndToolIsRegisteredIntoItsHolderAndTheTab() {
		String[] names = {"corrupted_armor_helmet", "corrupted_armor_chestplate", "corrupted_armor_leggings", "corrupted_armor_boots", "glass_armor_helmet",
				"glass_armor_chestplate", "glass_armor_leggings", "glass_armor_boots", "corruption_axe", "corruption_hoe", "corruption_pickaxe",
				"corruption_shovel", "corruption_sword"};
		Item[] holders = {CorruptedArmorItem.helmet, CorruptedArmorItem.body, CorruptedArmorItem.legs, CorruptedArmorItem.boots, GlassArmorItem.helmet,
				GlassArmorItem.body, GlassArmorItem.legs, GlassArmorItem.boots, CorruptionAxeItem.block, CorruptionHoeItem.block, CorruptionPickaxeItem.block,
				CorruptionShovelItem.block, CorruptionSwordItem.block};
		// names and holders are parallel arrays, so an entry added to one must go in at the same
		// index in the other. Each assertion carries the name, so a failure says which item broke.
		for (int i = 0; i < names.length; i++) {
			assertNotNull(holders[i], names[i]);
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("pritaro", names[i])), holders[i], names[i]);
			assertSame(LegendOfCringemanItemGroup.tab, holders[i].func_77640_w(), names[i]);
		}
	}

	@Test
	void armourTakesItsMaterialsValuesForItsSlot() {
		ArmorItem legs = (ArmorItem) CorruptedArmorItem.legs;
		// The three Corrupted durabilities share a factor of 35: 525 = 35 × 15 for legs, 455 = 35
		// × 13 for boots and 385 = 35 × 11 for the helmet.
		assertEquals(525, legs.func_77612_l());
		assertEquals(7, legs.func_200881_e());
		assertEquals(2f, legs.func_234657_f_());
		assertEquals(0.1f, legs.field_234655_c_);
		ArmorItem boots = (ArmorItem) CorruptedArmorItem.boots;
		assertEquals(455, boots.func_77612_l());
		assertEquals(3, boots.func_200881_e());
		assertEquals(385, CorruptedArmorItem.helmet.func_77612_l());
		assertEquals(8, ((ArmorItem) CorruptedArmorItem.body).func_200881_e());
		ArmorItem glassLegs = (ArmorItem) GlassArmorItem.legs;
		// The glass pieces come from a different material, so the same slot yields 15, 12 and 0f
		// where the Corrupted legs yield 525, 7 and 2f.
		assertEquals(15, glassLegs.func_77612_l());
		assertEquals(12, glassLegs.func_200881_e());
		assertEquals(0f, glassLegs.func_234657_f_());
		assertSame(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("minecraft:item.armor.equip_netherite")), legs.func_200880_d().func_200899_b());
		// assertSame would also pass if both the registry lookup and the item's sound were null.
		// This line rules out an unregistered sound.
		assertNotNull(legs.func_200880_d().func_200899_b());
	}

	@Test
	void armourShowsItsTooltipAndLegsTakeTheSecondTextureLayer() {
		assertEquals(1, tooltip(CorruptedArmorItem.boots).size());
		// Only the start of the line is checked, so the rest of the boots' text can change without
		// failing this test.
		assertTrue(tooltip(CorruptedArmorItem.boots).get(0).startsWith("\u00a74\u00a7k"));
		assertEquals("[\u00a73Primitive yet very effective]", tooltip(GlassArmorItem.helmet).toString());
		// Leggings use the layer_2 texture, and every other slot tested uses layer_1. The stack,
		// entity and type arguments are all null here, so the path is built from the slot alone.
		assertEquals("pritaro:textures/models/armor/a1_layer_2.png", CorruptedArmorItem.legs.getArmorTexture(null, null, EquipmentSlotType.LEGS, null));
		assertEquals("pritaro:textures/models/armor/a1_layer_1.png", CorruptedArmorItem.boots.getArmorTexture(null, null, EquipmentSlotType.FEET, null));
		assertEquals("pritaro:textures/models/armor/crystal___layer_2.png", GlassArmorItem.legs.getArmorTexture(null, null, EquipmentSlotType.LEGS, null));
		assertEquals("pritaro:textures/models/armor/crystal___layer_1.png", GlassArmorItem.body.getArmorTexture(null, null, EquipmentSlotType.CHEST, null));
	}

	@Test
	void toolsTakeTheirTiersUsesAndDamageAndShowTheirTooltip() {
		for (Item tool : new Item[]{CorruptionAxeItem.block, CorruptionHoeItem.block, CorruptionPickaxeItem.block, CorruptionShovelItem.block,
				CorruptionSwordItem.block}) {
			// All five tools share a maximum of 1741 uses, the figure CorruptionSwordTest relies
			// on when it sets damage 1740.
			assertEquals(1741, tool.func_77612_l());
			assertEquals(1, tooltip(tool).size());
			assertTrue(tooltip(tool).get(0).startsWith("\u00a74\u00a7k"));
		}
		// Attack values are checked only for the sword (10) and the axe (7). The hoe, pickaxe and
		// shovel are covered by the loop alone.
		assertEquals(10f, ((SwordItem) CorruptionSwordItem.block).func_200894_d());
		assertEquals(7f, ((AxeItem) CorruptionAxeItem.block).func_234675_d_());
	}

	@Test
	void repairIngredientsTellACatalystFromAGlassShard() {
		ItemStack catalyst = new ItemStack(CorruptionCatalystItem.block);
		ItemStack shard = new ItemStack(GlassShardsItem.block);
		for (Item tool : new Item[]{CorruptionAxeItem.block, CorruptionHoeItem.block, CorruptionPickaxeItem.block, CorruptionShovelItem.block,
				CorruptionSwordItem.block}) {
			// The first argument is the stack being repaired and the second is the candidate
			// ingredient. Every Corruption tool accepts the catalyst and rejects a shard.
			assertTrue(tool.func_82789_a(new ItemStack(tool), catalyst));
			assertFalse(tool.func_82789_a(new ItemStack(tool), shard));
		}
		// Glass armour is the reverse, taking a shard and refusing the catalyst, and only the
		// helmet is checked.
		assertTrue(GlassArmorItem.helmet.func_82789_a(new ItemStack(GlassArmorItem.helmet), shard));
		assertFalse(GlassArmorItem.helmet.func_82789_a(new ItemStack(GlassArmorItem.helmet), catalyst));
	}
}
