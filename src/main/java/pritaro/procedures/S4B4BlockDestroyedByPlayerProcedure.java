/*
 * Continues the counter-driven rebuild for S4B4 blocks, covering StageFourCounter values from 41
 * to 72 in the world's MapVariables. From 41 to 71 it puts an S4B4 block back at x, y, z, drops
 * two corruption fragments and two pieces of netherrack one block above, and adds one to the
 * counter. At exactly 72 it places an S4B3 block, makes the same four drops and summons two
 * endermen and one endermite. Both branches sync the counter after raising it; a value of 40 or
 * lower, or above 72, changes nothing.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S4B3Block;
import pritaro.block.S4B4Block;
import pritaro.item.CorruptionFragmentItem;
import pritaro.item.PieceOfNetherrackItem;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class S4B4BlockDestroyedByPlayerProcedure {
	/**
	 * All four of world, x, y and z must be non-null; the first missing one ends the call with no
	 * block change, drop or counter update.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Warnings are logged only for keys that are absent; a key mapped to null returns quietly.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S4B4BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S4B4BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S4B4BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S4B4BlockDestroyedByPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer values are widened; everything else is cast to Double and throws
		// ClassCastException if it is another numeric type.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// With the counter at 41 through 71 this branch runs and 72 goes to the else-if; a counter
		// at 40 or below does nothing, so this block only reacts once the S4B2 procedure has
		// raised the counter past 40.
		if ((LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter >= 41)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter < 72)) {
			{
				// Swap the block in place, carrying over any matching state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S4B4Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are matched by the key func_177701_a returns; one with no
					// counterpart on the new block, or whose value there is null, is left as the
					// starting state has it.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// An exception from setting an unsuitable value is caught and ignored,
							// so the swap still completes with that property unchanged.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Coordinates are truncated toward zero before use, so x = -1.5 targets block -1.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Drops spawn at the unrounded x, y + 1, z, one item per guarded block; if the world
			// check fails they are skipped while the counter update below still runs.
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
			// These two netherrack drops take the place of the dirt clusters used in the S4B2
			// procedure.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(PieceOfNetherrackItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(PieceOfNetherrackItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				// Adding one after the drops means a call at 71 leaves 72, which selects the
				// else-if branch on the next call.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageFourCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter + 1;
				_vars.syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter == 72) {
			{
				// Swap the block in place, carrying over any matching state properties
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// At exactly 72 the spot becomes an S4B3 block, copying over matching properties
				// the same way.
				BlockState _bs = S4B3Block.block.func_176223_P();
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
						new ItemStack(PieceOfNetherrackItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(PieceOfNetherrackItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// The three mobs, an enderman, an endermite and another enderman, appear only in a
			// ServerWorld, each at x, y + 1, z.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new EndermanEntity(EntityType.field_200803_q, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				// Each mob is set up with the MOB_SUMMONED reason and two null arguments before
				// being added.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new EndermiteEntity(EntityType.field_200804_r, (World) world);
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
				Entity entityToSpawn = new EndermanEntity(EntityType.field_200803_q, (World) world);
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
				// The counter goes from 72 to 73, which lies outside the ranges both procedures
				// check, so a further call to either leaves the world unchanged.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageFourCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter + 1;
				_vars.syncData(world);
			}
		}
	}
}
