/*
 * Rebuilds the block at the given x, y, z and hands out drops, choosing what to do from the
 * StageFourCounter stored in the world's MapVariables. From 16 to 39 it puts an S4B2 block back
 * and drops two corruption fragments and two dirt clusters one block above. At exactly 40 it
 * places an S4B4 block instead, adds an S4V4 item to the same drops and summons three wither
 * skeletons. Each of these branches ends by adding one to the counter and calling syncData, so the
 * next call sees the new value. Any other counter value leaves the world unchanged.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S4B2Block;
import pritaro.block.S4B4Block;
import pritaro.item.CorruptionFragmentItem;
import pritaro.item.DirtClusterItem;
import pritaro.item.S4V4Item;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class S4B2BlockDestroyedByPlayerProcedure {
	/**
	 * Reads world, x, y and z from the dependencies map; if any of them is null the method returns
	 * before touching the world, so callers must supply all four.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; only a key that is absent
		// altogether is logged as a warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S4B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S4B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S4B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S4B2BlockDestroyedByPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// An Integer is widened to double; any other value is cast to Double, so a Long or Float
		// here throws ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The counter is read again from MapVariables for each comparison; 16 to 39 runs this
		// branch, 40 falls through to the else-if, and values below 16 or above 40 do nothing.
		if ((LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter >= 16)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter < 40)) {
			{
				// Swap the block in place, carrying over any matching state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S4B2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Each property of the current state is looked up on the new block by the key
					// func_177701_a returns, so a property the new block lacks comes back null and
					// is skipped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A value the new property rejects throws here and is swallowed,
							// leaving that property at the value from the starting state.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The state is written at the position truncated toward zero, so a coordinate of
				// 3.7 lands on block 3 and -0.5 on block 0.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Each of the four drops is its own guarded block spawning a one-item stack at the
			// unrounded x, y + 1, z; when world is not a World or func_201670_d is true, no item
			// appears but the counter still advances.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				// The new value is computed from a fresh read and then synced, so after a call at
				// 16 the stored counter is 17.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageFourCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter + 1;
				_vars.syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter == 40) {
			{
				// Swap the block in place, carrying over any matching state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// At exactly 40 the spot gets an S4B4 block instead of S4B2, with the same
				// property carry-over as the first branch.
				BlockState _bs = S4B4Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// This fifth drop, an S4V4 item, appears only in the counter-40 branch.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(S4V4Item.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Three wither skeletons are spawned one after another at x, y + 1, z, and only when
			// the world is a ServerWorld.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				// The mob set-up call runs before the entity is added to the world, using the
				// value func_175649_E gives for the entity's position, the MOB_SUMMONED reason and
				// two null arguments.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			{
				// This moves the counter from 40 to 41, the lowest value the S4B4 procedure acts
				// on, so later calls are handled by the S4B4 block placed in this branch.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageFourCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter + 1;
				_vars.syncData(world);
			}
		}
	}
}
