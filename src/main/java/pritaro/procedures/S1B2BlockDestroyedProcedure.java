/*
 * Handles one break of a custom block within a staged progression. Each call reads StageOneCounter
 * from the mod's world-wide map variables and picks a branch by its value. Most branches put a
 * block back at the broken position, keeping matching block-state properties from whatever is
 * there. They then drop items one block above it and add one to the counter before syncing it. The
 * branch at 74 instead places a different final block, drops an extra item, and starts a one-shot
 * server-tick listener that swaps in S2B1Block 100 ticks later and messages the breaking entity if
 * it is a player.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;
import pritaro.LegendOfCringemanModVariables;
import pritaro.block.S1B2Block;
import pritaro.block.S1B3Block;
import pritaro.block.S2B1Block;
import pritaro.item.S1V1Item;
import pritaro.item.SmallRockItem;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.passive.CowEntity;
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

public class S1B2BlockDestroyedProcedure {
	/**
	 * Expects world, x, y, z and entity in the map; a missing or null value ends the call before
	 * anything in the world changes.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("world") == null) {
			// A key that is present but mapped to null returns silently; only an absent key logs
			// the warning.
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure S1B2BlockDestroyed!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure S1B2BlockDestroyed!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure S1B2BlockDestroyed!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure S1B2BlockDestroyed!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency entity for procedure S1B2BlockDestroyed!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Coordinates may arrive as Integer or Double; an Integer is widened, and any other boxed
		// type fails the Double cast with a ClassCastException.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		// Each branch below re-reads the map variables; the handled values are 8, 9 to 29, 30, 59
		// to 73 and 74, so for example 0 to 7, 31 to 58 and anything above 74 fall through with no
		// effect.
		if ((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) == 8) {
			{
				// Casting to int truncates toward zero, so a coordinate of 5.9 maps to block 5.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S1B2Block.block.func_176223_P();
				BlockState _bso = world.func_180495_p(_bp);
				// Copies each property of the state currently at the position onto the new block's
				// default state whenever the new block has a property with the same name.
				for (Map.Entry<Property<?>, Comparable<?>> entry : _bso.func_206871_b().entrySet()) {
					Property _property = _bs.func_177230_c().func_176194_O().func_185920_a(entry.getKey().func_177701_a());
					if (_property != null && _bs.func_177229_b(_property) != null)
						try {
							_bs = _bs.func_206870_a(_property, (Comparable) entry.getValue());
						} catch (Exception e) {
						}
				}
				// Flag 3 both notifies neighbours and sends the change to clients.
				world.func_180501_a(_bp, _bs, 3);
			}
			// Drops are spawned only on the server side of a World; on a client, or for an IWorld
			// that is not a World, this step is skipped.
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(Blocks.field_150346_d, 1));
				// The drop cannot be picked up for its first 10 ticks.
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// This and the next block each add one SmallRockItem, so a break in this branch yields
			// three single items in total.
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				// Moving from 8 to 9 makes the next break land in the 9-to-29 branch.
				LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter += 1;
				// syncData runs after the increment so the new value is the one pushed out;
				// swapping these two lines would sync the old value.
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) > 8)
				&& ((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) < 30)) {
			{
				// Same replacement and drops as the branch at 8; after 21 breaks here (9 through
				// 29) the counter reaches 30.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S1B2Block.block.func_176223_P();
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
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(Blocks.field_150346_d, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) == 30) {
			{
				// At 30 the placed block becomes S1B3Block instead of S1B2Block, and this branch
				// also spawns a cow and particles.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S1B3Block.block.func_176223_P();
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
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(Blocks.field_150346_d, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// The cow is spawned one block above the broken position with zero rotation and zero
			// motion.
			if (world instanceof ServerWorld) {
				Entity entityToSpawn = new CowEntity(EntityType.field_200796_j, (World) world);
				entityToSpawn.func_70012_b(x, y + 1, z, 0, 0);
				entityToSpawn.func_181013_g(0);
				entityToSpawn.func_70034_d(0);
				entityToSpawn.func_213293_j((0), (0), (0));
				// CowEntity is a MobEntity, so this always runs and initialises the cow as a
				// summoned mob using the local difficulty at its position.
				if (entityToSpawn instanceof MobEntity) {
					((MobEntity) entityToSpawn).func_213386_a(((ServerWorld) world), world.func_175649_E(entityToSpawn.func_233580_cy_()),
							SpawnReason.MOB_SUMMONED, null, null);
				}
				world.func_217376_c(entityToSpawn);
			}
			// 150 particles spread 0.5 / 0.25 = 2.0 blocks on each axis around the position, with
			// speed 0.1.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_197633_z, x, y, z, 150, (0.5 / 0.25), (0.5 / 0.25),
						(0.5 / 0.25), 0.1);
			}
			{
				// The counter goes from 30 to 31; values 31 through 58 are not handled here, so
				// this procedure never moves it from 31 to 59 on its own.
				LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if (((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) > 58)
				&& ((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) < 74)) {
			{
				// Handles 59 through 73 like the 9-to-29 branch; fifteen breaks here take the
				// counter to 74.
				BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
				BlockState _bs = S1B2Block.block.func_176223_P();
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
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(Blocks.field_150346_d, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			{
				LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter += 1;
				LegendOfCringemanModVariables.MapVariables.get(world).syncData(world);
			}
		} else if ((LegendOfCringemanModVariables.MapVariables.get(world).StageOneCounter) == 74) {
			{
				// At 74 the placed block is a vanilla block, and this branch neither increments
				// nor syncs the counter, so it stays at 74 after this call.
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
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(Blocks.field_150346_d, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(SmallRockItem.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// A fourth drop, one S1V1Item, is added only in this branch.
			if (world instanceof World && !(world.func_201670_d())) {
				ItemEntity entityToSpawn = new ItemEntity((World) world, (x), (y + 1), (z),
						new ItemStack(S1V1Item.block, 1));
				entityToSpawn.func_174867_a(10);
				entityToSpawn.func_174873_u();
				world.func_217376_c(entityToSpawn);
			}
			// 300 particles with the same 2.0-block spread but speed 1.
			if (world instanceof ServerWorld) {
				((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, 300, (0.5 / 0.25), (0.5 / 0.25),
						(0.5 / 0.25), 1);
			}
			// After the delay, turn the block into the stage two block and tell the player
			new Object() {
				// Counts END-phase server ticks since start; waitTicks is stored as a float but
				// compared against this int.
				private int ticks = 0;
				private float waitTicks;
				// Shadows the outer world so run() uses the instance passed to start; x, y, z and
				// entity are still captured from the enclosing method.
				private IWorld world;
				public void start(IWorld world, int waitTicks) {
					this.waitTicks = waitTicks;
					// Registering subscribes tick() to every server tick until run() unregisters
					// this object.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Only the END phase counts, so each server tick adds exactly one.
					if (event.phase == TickEvent.Phase.END) {
						this.ticks += 1;
						// With waitTicks 100, run() fires on the 100th counted tick, about five
						// seconds at 20 ticks per second.
						if (this.ticks >= this.waitTicks)
							run();
					}
				}

				private void run() {
					{
						BlockPos _bp = new BlockPos((int) x, (int) y, (int) z);
						BlockState _bs = S2B1Block.block.func_176223_P();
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
					// The message goes only to a player entity, and only when that player's world
					// is server side; the true argument shows it above the hotbar rather than in
					// chat.
					if (entity instanceof PlayerEntity && !entity.field_70170_p.func_201670_d()) {
						((PlayerEntity) entity).func_146105_b(new StringTextComponent("\u00A78Stage 2: Anxiety"), (true));
					}
					// Unregistering after the swap makes run() execute once; without it, the ticks
					// >= waitTicks check would repeat the swap on every later tick.
					MinecraftForge.EVENT_BUS.unregister(this);
				}
			}.start(world, 100);
		}
	}
}
