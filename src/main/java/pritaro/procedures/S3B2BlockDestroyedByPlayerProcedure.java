/*
 * Runs when a player breaks this block and moves the world's stage-three progress forward, using
 * the StageThreeCounter map variable to choose what happens. Each acting branch puts a block back
 * at the broken spot, drops items one block above it on the server only, and most branches then
 * add one to the counter and sync it. Counter values outside the handled ranges do nothing. At a
 * counter of exactly 80 the block becomes a vanilla block, and a one-shot server-tick listener
 * swaps in the next stage's block 100 ticks later.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S3B1Block;
import pritaro.block.S3B2Block;
import pritaro.block.S4B1Block;
import pritaro.item.CorruptionFragmentItem;
import pritaro.item.DirtClusterItem;
import pritaro.item.MirrorOfDroughtItem;
import pritaro.item.S3D1Item;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.monster.BlazeEntity;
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

public class S3B2BlockDestroyedByPlayerProcedure {
	/**
	 * Takes its inputs from a string-keyed map with keys world, x, y and z for the broken position
	 * and entity for the breaker, then picks at most one branch from the counter's value at the
	 * moment of the call.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key logs a warning and returns, but a key that is present with a null value
		// returns silently. Either way nothing in the world changes, and the checks stop at the
		// first gap in the order world, x, y, z, entity.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S3B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S3B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S3B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S3B2BlockDestroyedByPlayer!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency entity for procedure S3B2BlockDestroyedByPlayer!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// A boxed Integer is unboxed and widened to double, and any other value is cast to Double.
		// A Float or Long here would throw ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// The branches cover 15 to 25, 26, 27, 49 to 79 and 80. Values below 15, from 28 to 48,
		// and above 80 match none of them, so the break has no effect and the counter stays
		// unchanged.
		if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter >= 15)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter < 26)) {
			{
				// The int casts truncate toward zero rather than flooring. For example x = -3.7
				// gives -3, so callers are expected to pass whole-number coordinates.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Builds the replacement state by copying each property of the current state whose
				// name also exists on the new block. The broken block comes back with the same
				// values, such as facing, wherever the two blocks share that property.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							// A copied value the new property does not accept throws and is
							// ignored, so that property keeps its default.
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 makes the change notify neighbouring blocks and send the update to
				// clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Drops are made only on a logical-server World so clients never create item entities
			// of their own. They spawn one block above the broken position.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(CorruptionFragmentItem.block));
				// Sets a 10-tick pickup delay so the drops cannot be collected the instant they
				// appear.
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
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				// Each break in this range adds one. Starting at 15, the eleventh break leaves the
				// counter at 26 and sends the next break into the 26 branch. syncData is called
				// straight after every change of the counter.
				LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter == 26)) {
			{
				// The counter of 26 gives the same reset and drops as the previous range, plus one
				// extra item and a particle burst.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B2Block.block.func_176223_P();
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
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// The S3D1 item is dropped only in this branch, so it appears once as the counter
			// moves from 26 to 27.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(S3D1Item.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Spawns 150 particles at the broken position, spread up to 2 blocks on each axis with
			// speed 1, and only when the world is a ServerWorld.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, y, z, 150, 2, 2, 2, 1);
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter == 27)) {
			{
				// At 27 the spot becomes an S3B1 block instead of S3B2, which ends the first run
				// of S3B2 resets. Nothing here moves the counter from 28 to 49.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B1Block.block.func_176223_P();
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
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// Creates a blaze one block above the broken spot, with zero rotation and zero motion,
			// on the server only.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new BlazeEntity(EntityType.field_200792_f, (World) world);
				entityToSpawn.func_70012_b(x, (y + 1), z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j(0, 0, 0);
				// Runs the mob's initial-spawn setup with the local difficulty at its own position
				// and the MOB_SUMMONED reason before it is added, the same way a summoned mob is
				// prepared.
				if (entityToSpawn instanceof MobEntity)
					((MobEntity) entityToSpawn).func_213386_a((ServerWorld) world,
							world.func_175649_E(entityToSpawn.func_233580_cy_()), SpawnReason.MOB_SUMMONED, null,
							null);
				world.func_217376_c(entityToSpawn);
			}
			{
				// Moves the counter to 28, which none of the branches handle.
				LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter > 48)
				&& (LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter < 80)) {
			{
				// Counter values 49 to 79 repeat the first range's reset and drops. Starting at
				// 49, the 31st break brings the counter to 80.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S3B2Block.block.func_176223_P();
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
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageThreeCounter == 80)) {
			{
				// The final branch places a vanilla block from Blocks, keeping any properties with
				// matching names. It does not change the counter, so any later call with the
				// counter at 80 takes this branch again.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = Blocks.field_150357_h.func_176223_P();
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
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(DirtClusterItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// The Mirror of Drought drop appears only in this branch, alongside the usual fragment
			// and three dirt clusters.
			if (world instanceof World && !world.func_201670_d()) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(MirrorOfDroughtItem.block));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// A larger burst of 300 particles than the one at 26, with the same spread and speed.
			if (world instanceof ServerWorld)
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, 300, 2, 2, 2, 1);
			// Anonymous one-shot listener that delays the stage change. It captures entity, x, y
			// and z from the enclosing call and keeps its own tick count.
			new Object() {
				private int ticks = 0;
				private float waitTicks;
				private IWorld world;

				// Stores the delay as a float and registers itself on the Forge event bus, so
				// ServerTickEvent calls reach tick from then on.
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Server tick events fire at both the START and END phases, so counting only
					// END advances ticks once per server tick. A delay of 100 means 100 ticks.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// The int count is compared with the float delay. The test is >= so run is
						// reached even if the count moves past the exact value.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				// Does the delayed work and then unregisters, so it runs a single time per
				// listener.
				private void run() {
					// Sends the stage message to the breaking player's action bar, but only when
					// the entity is a player and its world is not client-side.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d())
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("§cStage 4: Denial"), true);
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						// Overwrites whatever block is at the captured position with the S4B1
						// default state, copying matching property names. It does not check that
						// the vanilla block placed earlier is still there.
						BlockState _bs = S4B1Block.block.func_176223_P();
						BlockState _bso = this.world.func_180495_p(_bp);
						for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
							Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
							if (_property != null && _bs.func_177229_b(_property) != null)
								try {
									_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
								} catch (Exception e) {
								}
						}
						this.world.func_180501_a(_bp, _bs, 3);
					}
					// Without unregistering, the listener would stay on the bus and run again on
					// every later tick, since ticks keeps rising past the delay.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 100);
		}
	}
}
