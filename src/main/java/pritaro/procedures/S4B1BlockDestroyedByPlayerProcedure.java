/*
 * Advances a per-world stage counter each time it runs at a block position, putting a block back
 * there and dropping loot on the server. With the counter at 0 it restores an S4B1Block, drops two
 * CorruptionFragmentItem and two SmallRockItem, and summons two zombies and two cave spiders. From
 * 1 to 14 it restores S4B1Block and drops the same items. At 15 it places S4B2Block instead, drops
 * the items, summons a cow, a sheep and a chicken, and emits particles. Every branch then adds one
 * to StageFourCounter and calls syncData, so the sequence runs 0 to 15 and then stops: at 16 or
 * above, or below 0, no branch matches and nothing happens.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S4B1Block;
import pritaro.block.S4B2Block;
import pritaro.item.CorruptionFragmentItem;
import pritaro.item.SmallRockItem;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class S4B1BlockDestroyedByPlayerProcedure {
	/**
	 * Reads world and x, y, z from the map; these four keys are the only inputs. The world must be
	 * an IWorld and each coordinate an Integer or a Double, otherwise the casts below throw
	 * ClassCastException.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both end the call, but only a missing key is
		// logged; the same pattern repeats for x, y and z.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S4B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S4B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S4B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S4B1BlockDestroyedByPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integers are widened to double. The block position later truncates with an int cast,
		// which rounds toward zero, so x = -3.7 gives block -3 rather than -4.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// The counter is looked up afresh through MapVariables.get for every test and update;
		// nothing changes it between the tests, so exactly one branch or none runs.
		if (((LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter) == 0)) {
			{
				// Builds the default state of S4B1Block and copies in the value of each property
				// of the block now at the position whose name S4B1Block also defines.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S4B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Properties are matched by name, not by identity; a name the new block lacks
					// yields null and is skipped.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A value the new block's property cannot accept throws; the exception
							// is swallowed and that property keeps its default value.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both notifies neighbouring blocks and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Item drops happen only on the server side; on a client world the remote check is
			// true and the spawn is skipped. Each drop sits at the block's x and z, one block
			// above it.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(CorruptionFragmentItem.block));
				// The item cannot be picked up during its first 10 ticks.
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
			// The two SmallRockItem drops follow the two CorruptionFragmentItem drops; four
			// separate item entities are spawned, each holding one item.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Mobs are spawned only on a ServerWorld. Each is placed one block above the position
			// with zero yaw, pitch, body and head rotation and no motion before it is added.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new ZombieEntity(EntityType.field_200725_aD, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					// Runs the mob's initial-spawn setup with the local difficulty at its position
					// and the MOB_SUMMONED reason, passing no spawn data and no NBT. Every entity
					// built in this file is a MobEntity, so this check always passes.
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new ZombieEntity(EntityType.field_200725_aD, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				// Two cave spiders follow the two zombies and are set up the same way.
				Entity entityToSpawn = new CaveSpiderEntity(EntityType.field_200794_h, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new CaveSpiderEntity(EntityType.field_200794_h, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			{
				// Raises the counter from 0 to 1, then calls syncData on the same map variables,
				// so the next call lands in the middle branch.
				LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (((LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter) >= 1
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter) < 15)) {
			{
				// Counter 1 to 14: the same block restore and item drops as stage 0, but with no
				// mobs. Fourteen calls here take the counter from 1 to 15.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S4B1Block.block.func_176223_P();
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
						new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				// After the call made with counter 14, this becomes 15, so the next call takes the
				// final branch.
				LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (((LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter) == 15)) {
			{
				// Counter 15: places S4B2Block at the position instead, copying properties with
				// matching names the same way.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S4B2Block.block.func_176223_P();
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
						new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Summons one cow, one sheep and one chicken, each set up like the stage-0 mobs.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new CowEntity(EntityType.field_200796_j, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new SheepEntity(EntityType.field_200737_ac, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new ChickenEntity(EntityType.field_200795_i, (World) world);
				entityToSpawn.func_70012_b((x), (y + 1), (z), 0.0F, 0.0F);
				entityToSpawn.func_181013_g(0.0F);
				entityToSpawn.func_70034_d(0.0F);
				entityToSpawn.func_213293_j(0.0, 0.0, 0.0);
				{
					if (entityToSpawn instanceof MobEntity) {
						((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world),
								world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
					}
				}
				world.func_217376_c(entityToSpawn);
			}
			// Sends 150 particles centred on the block's x, y and z with a spread of 2 on each
			// axis and speed 1; this happens only on a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, y, z, 150, 2, 2, 2, 1);
			{
				// Moves the counter to 16, past every branch, so later calls change nothing.
				LegendOfCringemanModVariables.MapVariables.get(world).StageFourCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		}
	}
}
