/*
 * Checks the mod's two entity types: their registration, the blindness applied when a player
 * collides with one of them, their renderers' textures and the limb animation of their models.
 * Renderers are looked up through a fresh renderer manager filled from the rendering registry.
 * Model parts are read by reflection from fields named as in the model classes, so renaming a part
 * there breaks these tests.
 */
package pritaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pritaro.entity.DroughtSpiritEntity;
import pritaro.entity.TheCringemanEntity;
import pritaro.procedures.TheCringemanPlayerCollidesWithThisEntityProcedure;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.registries.ForgeRegistries;

class EntitiesTest {
	private final ServerWorld world = new MinecraftServer().func_241755_D_();

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/**
	 * Builds a new manager on every call and lets the rendering registry fill it. It then returns
	 * the renderer mapped to the type, or null if none is mapped.
	 */
	private static EntityRenderer<?> renderer(EntityType<?> type) {
		EntityRendererManager manager = new EntityRendererManager();
		RenderingRegistry.loadEntityRenderers(manager);
		return manager.field_78729_o.get(type);
	}

	/**
	 * Reads the X rotation of a model part found by its field name. getDeclaredField sees only
	 * fields declared on the model's own class, not inherited ones, and throws
	 * NoSuchFieldException for a wrong name.
	 */
	private static float angleX(EntityModel<?> model, String part) throws ReflectiveOperationException {
		Field field = model.getClass().getDeclaredField(part);
		field.setAccessible(true);
		return ((ModelRenderer) field.get(model)).field_78795_f;
	}

	@Test
	void bothEntityTypesAreRegisteredAndCanBeCreatedInAServerWorld() {
		assertSame(DroughtSpiritEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pritaro:drought_spirit")));
		assertSame(TheCringemanEntity.entity, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("pritaro:the_cringeman")));
		assertInstanceOf(DroughtSpiritEntity.CustomEntity.class, DroughtSpiritEntity.entity.func_200721_a(world));
		assertInstanceOf(TheCringemanEntity.CustomEntity.class, TheCringemanEntity.entity.func_200721_a(world));
	}

	@Test
	void aPlayerCollidingWithTheCringemanIsBlindedForAHundredTicks() {
		PlayerEntity player = new PlayerEntity(world);
		// The collision hook is called directly on a freshly created Cringeman with the player,
		// without placing either of them in the world.
		TheCringemanEntity.entity.func_200721_a(world).func_70100_b_(player);
		EffectInstance blindness = player.func_70660_b(Effects.field_76440_q);
		assertNotNull(blindness);
		assertEquals(100, blindness.func_76459_b());
		assertEquals(1, blindness.func_76458_c());
	}

	@Test
	void theCollisionProcedureWarnsOfAMissingEntityAndPassesOverANonLivingOne() {
		// An empty map has no entity key, so the warning is logged and the procedure returns.
		TheCringemanPlayerCollidesWithThisEntityProcedure.executeProcedure(Collections.emptyMap());
		assertTrue(LoadedMod.warnings.contains("Failed to load dependency entity for procedure TheCringemanPlayerCollidesWithThisEntity!"));
		// No assertion follows: the check is only that an entity which is not living is passed
		// over without an exception.
		TheCringemanPlayerCollidesWithThisEntityProcedure.executeProcedure(Collections.singletonMap("entity", new ItemEntity(world, 0, 0, 0, ItemStack.field_190927_a)));
	}

	@Test
	void eachRendererDrawsItsTextureFromTheJar() {
		assertEquals("pritaro:textures/cringemanpet.png", renderer(DroughtSpiritEntity.entity).func_110775_a(null).toString());
		assertEquals("pritaro:textures/cringemanentity.png", renderer(TheCringemanEntity.entity).func_110775_a(null).toString());
		// These lookups confirm that the PNG files are on the test classpath under
		// assets/pritaro/textures, matching the locations the renderers return.
		assertNotNull(EntitiesTest.class.getResource("/assets/pritaro/textures/cringemanpet.png"));
		assertNotNull(EntitiesTest.class.getResource("/assets/pritaro/textures/cringemanentity.png"));
	}

	@Test
	void theModelsSwingTheirLimbsOnlyWhileMoving() throws ReflectiveOperationException {
		EntityModel<?> pet = (EntityModel<?>) ((MobRenderer<?, ?>) renderer(DroughtSpiritEntity.entity)).func_217764_d();
		EntityModel<?> cringeman = (EntityModel<?>) ((MobRenderer<?, ?>) renderer(TheCringemanEntity.entity)).func_217764_d();
		((EntityModel) pet).func_225597_a_(null, 1.3f, 0, 0, 0, 0);
		((EntityModel) cringeman).func_225597_a_(null, 1.3f, 0, 0, 0, 0);
		// With the third argument at 0, every listed limb must sit at angle 0 even though the
		// first argument is 1.3.
		for (String leg : new String[]{"leg0", "leg1", "leg2", "leg3"})
			assertEquals(0, angleX(pet, leg), 0, leg);
		for (String limb : new String[]{"LeftLeg", "RightLeg", "LeftArm", "RightArm"})
			assertEquals(0, angleX(cringeman, limb), 0, limb);
		((EntityModel) pet).func_225597_a_(null, 1.3f, 0.5f, 0, 0, 0);
		((EntityModel) cringeman).func_225597_a_(null, 1.3f, 0.5f, 0, 45, 0);
		// With arguments 1.3 and 0.5, leg0 expects cos(1.3 × 0.6662) × 0.5, which is cos(0.866) ×
		// 0.5 ≈ 0.324. leg1 expects cos(1.3) × 0.5 ≈ 0.134, and leg2 expects its negative. The
		// 1e-6 tolerance absorbs float rounding.
		assertEquals((float) Math.cos(1.3f * 0.6662f) * 0.5f, angleX(pet, "leg0"), 1e-6);
		assertEquals((float) Math.cos(1.3f) * 0.5f, angleX(pet, "leg1"), 1e-6);
		assertEquals((float) Math.cos(1.3f) * -0.5f, angleX(pet, "leg2"), 1e-6);
		// For the Cringeman, LeftLeg takes the negative and RightArm the positive of cos(1.3) ×
		// 0.5, about ∓0.134.
		assertEquals((float) Math.cos(1.3f) * -0.5f, angleX(cringeman, "LeftLeg"), 1e-6);
		assertEquals((float) Math.cos(1.3f) * 0.5f, angleX(cringeman, "RightArm"), 1e-6);
	}
}
