/*
 * Reacts to a player breaking a stage-three block, using StageThreeCounter, a counter stored in
 * the mod's per-world map variables, to pick what happens. Each branch that acts places a block at
 * the broken position and copies over any same-named properties from the state found there. It
 * then spawns drops one block above on the server, adds one to the counter and syncs it, so
 * repeated breaks step the counter through its stages. The caller passes the world and the x, y, z
 * coordinates in a dependency map, and nothing happens if any of them is missing or null.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S3B1Block;
import pritaro.block.S3B2Block;
import pritaro.item.CorruptionFragmentItem;
import pritaro.item.S3V3Item;
import pritaro.item.SmallRockItem;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.state.Property;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Holds no state: the progress lives only in the world's map variables, so every call reads and
 * writes the shared counter afresh.
 */
public class S3B1BlockDestroyedByPlayerProcedure {
	/**
	 * Counter ranges, as checked below: 0 to 13 and 28 to 47 restore S3B1 with common drops; 14
	 * and 48 place S3B2 with extra effects. Any other value, such as 15 to 27, a negative number
	 * or 49 and above, matches no branch, so the call changes nothing and does not advance the
	 * counter.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that is present but mapped to null returns silently; the warning is logged only
		// when the key is absent entirely.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S3B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S3B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S3B1BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S3B1BlockDestroyedByPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Accepts either a boxed Integer, widened to double, or a boxed Double; any other Number
		// type would fail the double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		// Example: with the counter at 13 this branch runs and leaves 14, so the next break takes
		// the branch that summons wither skeletons and leaves 15.
		if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter >= 0) && (LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter < 14)) {
			{
				// The int casts truncate toward zero, so a non-integer negative coordinate such as
				// -0.5 maps to block 0, not -1.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				// Starts from the replacement block's default state; properties are then copied
				// onto it one at a time.
				BlockState _bs = S3B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties of the previous block state
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					// Matches properties by name only, so a property of the old state that the new
					// block lacks is skipped because the lookup returns null.
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A value that the matching property of the new block does not accept
							// throws, and the catch leaves that property at its default while the
							// loop continues.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Writes the built state back at the same position that was read, replacing
				// whatever the break left there.
				world.func_180501_a(_bp, _bs, 3);
			}
			// The drops are spawned only on a server-side World, so a client-side call places the
			// block and bumps the counter but spawns no items.
			if (world instanceof World && !world.func_201670_d()) {
				// Spawned one block above the broken position; three small rocks and one
				// corruption fragment are dropped, each as a separate entity.
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				// A short pickup delay is set before the entity is added, so a player cannot
				// collect it at the very moment it appears.
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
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
				// Fetches the map variables, adds one to the counter and syncs, so other readers
				// of the shared counter see the new value.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageThreeCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter + 1;
				_vars.syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter == 14) {
			{
				// Reached only when the counter is exactly 14, and places S3B2 instead of S3B1,
				// with the same property copying.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties of the previous block state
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
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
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
			// Summoning needs a ServerWorld, so on any other world type the skeletons are skipped
			// while the drops and counter still follow the earlier checks.
			if (world instanceof ServerWorld) {
				// Each skeleton is placed one block above with zero rotation and zero motion, then
				// given its initial spawn setup as a summoned mob before it is added; the two
				// blocks below spawn two skeletons.
				Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new WitherSkeletonEntity(EntityType.field_200722_aA, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world, world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null, null);
				world.func_217376_c(entityToSpawn);
			}
			{
				// Moves the counter from 14 to 15, which no branch handles, so further breaks do
				// nothing until other code sets the counter to 28 or more.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageThreeCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter + 1;
				_vars.syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter >= 28)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter < 48)) {
			{
				// Same restore and drops as the first branch, for counter values 28 to 47; twenty
				// breaks here lead to the value 48.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B1Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties of the previous block state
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
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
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
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageThreeCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter + 1;
				_vars.syncData(world);
			}
		} else if (LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter == 48) {
			{
				// Final stage at exactly 48: places S3B2 again and adds an S3V3 item and a
				// particle burst to the usual drops.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// carry over matching properties of the previous block state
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
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(SmallRockItem.block));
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
			// The S3V3 item comes only from this branch, once per time the counter equals 48.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, x, (y + 1), z, new ItemStack(S3V3Item.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Particles are sent through the ServerWorld at the block's own coordinates, not one
			// block above like the drops.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, 300, 2, 2, 2, 1);
			{
				// Leaves the counter at 49, outside every range above, so later breaks change
				// nothing unless other code resets the counter.
				LegendOfCringemanModVariables.MapVariables _vars = LegendOfCringemanModVariables.MapVariables.get(world);
				_vars.StageThreeCounter = LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter + 1;
				_vars.syncData(world);
			}
		}
	}
}
