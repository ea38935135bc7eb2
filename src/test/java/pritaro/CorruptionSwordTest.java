/*
 * Exercises the corruption sword both through its item's use and directly through its procedure.
 * JUnit builds a new instance for each test method, so each test gets its own server, world,
 * player and sword. The mod itself is loaded only once, through LoadedMod, before any test runs.
 */
package pritaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import pritaro.item.CorruptionSwordItem;
import pritaro.procedures.CorruptionSwordRightclickedProcedure;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Hand;
import net.minecraft.world.server.ServerWorld;

class CorruptionSwordTest {
	private final ServerWorld world = new MinecraftServer().func_241755_D_();
	private final PlayerEntity player = new PlayerEntity(world);
	private final ItemStack sword = new ItemStack(CorruptionSwordItem.block);

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	@Test
	void rightClickingStrengthensTheWielderWithABurstAndWearsTheSword() {
		// The burst is expected at the player's position, so the x, y and z asserted below must
		// match the values set here.
		player.func_70012_b(1.5, 70, -2.5, 0, 0);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		CorruptionSwordItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		EffectInstance strength = player.func_70660_b(Effects.field_76420_g);
		assertEquals(100, strength.func_76459_b());
		assertEquals(1, strength.func_76458_c());
		assertEquals(1, world.particleBursts.size());
		assertEquals(1.5, world.particleBursts.get(0).x);
		assertEquals(70, world.particleBursts.get(0).y);
		assertEquals(-2.5, world.particleBursts.get(0).z);
		// One use adds exactly one point of damage to a sword that had none.
		assertEquals(1, sword.func_77952_i());
	}

	@Test
	void rightClickingOnTheLastPointOfDurabilityBreaksTheSword() {
		// The tools have a maximum of 1741, so damage 1740 leaves a single point and the next use
		// breaks the sword.
		sword.func_196085_b(1740);
		player.func_184611_a(Hand.MAIN_HAND, sword);
		CorruptionSwordItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertTrue(sword.func_190926_b());
	}

	@Test
	void aCallWithoutTheSwordWarnsAndChangesNothing() {
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("x", 0.0);
		dependencies.put("y", 0.0);
		dependencies.put("z", 0.0);
		dependencies.put("entity", player);
		// With no itemstack key, the procedure stops at its last check after world, x, y, z and
		// entity have passed. So it produces no effect and no particles.
		CorruptionSwordRightclickedProcedure.executeProcedure(dependencies);
		assertTrue(LoadedMod.warnings.contains("Failed to load dependency itemstack for procedure CorruptionSwordRightclicked!"));
		assertNull(player.func_70660_b(Effects.field_76420_g));
		assertTrue(world.particleBursts.isEmpty());
	}
}
