/*
 * Handles a player breaking the stage-five block by reading a world-wide counter, StageFiveCounter
 * in LegendOfCringemanModVariables.MapVariables, and choosing a reward from its current value.
 * Each break with the counter from 0 to 61 puts a block back at the broken position and drops
 * CorruptionFragmentItem stacks. At 27, 38 and 61 it also adds extra items, vindicators, vexes or
 * particles. Every branch but the one for 61 then raises and syncs the counter. The 61 branch
 * instead starts a server-tick listener that, 100 ticks later, messages the player about Stage 6
 * and places an S6B1Block at the same spot. Callers pass everything through the dependencies map,
 * and a missing entry stops the procedure before any state is read.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S5B1Block;
import pritaro.block.S6B1Block;
import pritaro.item.CorruptionFragmentItem;
import pritaro.item.S5D1Item;
import pritaro.item.S5V5Item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class S5B1BlockDestroyedByPlayerProcedure {
	/**
	 * Reads world, x, y, z and entity from the map, then runs at most one of six branches keyed on
	 * StageFiveCounter: [0,27), 27, [28,38), 38, [39,61) and 61. A counter below 0 or above 61
	 * matches no branch, so the call changes nothing.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A null value ends the procedure, but the warning is logged only when the key is absent,
		// so a key that is present with a null value returns silently. The same rule holds for x,
		// y, z and entity below.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S5B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S5B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S5B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S5B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency entity for procedure S5B1BlockDestroyedByPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive boxed as Integer or Double. An Integer is widened; anything else
		// is cast to double, so another boxed type such as Float or Long makes this cast throw
		// ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// entity is used only by the delayed Stage 6 message, where the anonymous listener
		// captures it. For that reason it and x, y, z must stay effectively final.
		Entity entity = (Entity) dependencies.get("entity");
		// The condition reads the counter before any increment, so one break runs one branch.
		// Worked example: a counter of 26 runs this branch and leaves 27, so the next break takes
		// the 27 milestone branch instead.
		if ((LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter >= 0) && (LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter < 27)) {
			{
				// The int casts truncate toward zero, so x = -3.7 becomes -3 rather than -4.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the default state of the block to place. The loop below then
				// overlays matching property values from whatever state is at the position now.
				BlockState _bs = S5B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// For each property of the existing state, a matching property is looked up on the
				// new block. When one exists, the old value is copied across, so the replacement
				// keeps any properties it shares with the block that was there.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							// A value the new property rejects throws and is swallowed, leaving
							// that property at its default instead of aborting the placement.
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// The merged state is written with flag value 3. The same copy-and-place pattern
				// recurs in every branch below, with only the target block changing.
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				// Each of these three identical blocks spawns one CorruptionFragmentItem one block
				// above the break, so this branch drops three fragments per break. The guard skips
				// the drop when world is not a World or when the check on it returns true.
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				// The increment comes before syncData, so the synced value already includes this
				// break.
				LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter == 27) {
			{
				// Milestone at exactly 27: the same block replacement, then four fragments instead
				// of three, one S5V5Item, a vindicator and a vex. The counter then moves to 28,
				// which enters the next range.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S5B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				// The S5V5Item drops only in this branch. Because the branch raises the counter to
				// 28, later breaks do not return here.
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(S5V5Item.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				// Mobs are created only in a ServerWorld. Each is placed one block above the break
				// with zero rotation and zero velocity, then initialised as MOB_SUMMONED with null
				// spawn data and a null tag before being added to the world.
				Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				// The initialiser runs before the entity is added, and it receives the world value
				// looked up for the mob's own position.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VexEntity(EntityType.field_200755_au, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			{
				// Leaves the counter at 28.
				LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter >= 28)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter < 38)) {
			{
				// Counters 28 through 37 are plain breaks again: ten breaks at three fragments
				// each, 30 fragments in all.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S5B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter == 38) {
			{
				// Milestone at 38: three fragments plus one S5D1Item, a particle burst, two
				// vindicators and one vex. The counter then becomes 39.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S5B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(S5D1Item.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Particles are sent only through a ServerWorld, at the exact break coordinates rather
			// than one block higher like the drops.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197609_b, x, y, z, 150, 2, 2, 2, 1);
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VexEntity(EntityType.field_200755_au, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter >= 39)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter < 61)) {
			{
				// Counters 39 through 60 are the longest plain run: 22 breaks at three fragments
				// each. Tallied over all branches, reaching 61 takes 61 breaks and yields 81 + 4 +
				// 30 + 3 + 66 = 184 fragments, and the break at 61 adds three more for 187.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S5B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageFiveCounter == 61) {
			{
				// Final break at counter 61: the position gets the default-based state of
				// Blocks.field_150357_h instead of S5B1Block, three fragments drop, and two
				// vindicators and two vexes spawn. This branch does not increment
				// StageFiveCounter, so it stays at 61.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (property != null && _bs.func_177229_b(property) != null)
						try {
							_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				world.func_180501_a(_bp, _bs, 3);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(CorruptionFragmentItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VindicatorEntity(EntityType.field_200758_ax, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VexEntity(EntityType.field_200755_au, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new VexEntity(EntityType.field_200755_au, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			// An anonymous object acts as a one-shot delayed task. start stores the wait and
			// registers the object on the Forge event bus, tick counts server ticks, and run
			// performs the Stage 6 change and unregisters.
			new Object() {
				private int ticks = 0;
				// waitTicks is a float compared against the int tick count. With 100 passed in,
				// run first fires on the hundredth counted tick.
				private float waitTicks;
				// Shadows the enclosing world, so run uses the world handed to start. x, y, z and
				// entity come from the enclosing method's locals.
				private IWorld world;
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// waitTicks is set before registering, so the limit is in place by the first
					// counted tick.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase is counted, so each server tick adds one even though the
					// event fires for more than one phase.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// ticks keeps growing until run unregisters the object. The unregister
						// inside run is what stops the task from firing on every later tick.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					// The message goes only to a PlayerEntity, and only when the check on its
					// world returns false. Other entity types get no message, but the block still
					// changes.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent(("\u00A7fStage 6: Silence")), (true));
					}
					{
						// Same property-copy placement as above, now putting an S6B1Block at the
						// same truncated coordinates and replacing whatever is at that position by
						// then.
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = S6B1Block.block.func_176223_P();
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (property != null && _bs.func_177229_b(property) != null)
								try {
									_bs = _bs.func_206870_a(property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					// Unregistering comes after the message and the block change, so a run that
					// reaches this line does not repeat on later ticks.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 100);
		}
	}
}
