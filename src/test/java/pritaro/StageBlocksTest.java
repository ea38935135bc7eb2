/*
 * Drives the stage blocks through a player break and checks what each branch of their break
 * handling produces. It also checks the delayed replacement after closing breaks, the dependency
 * checks of one procedure and the saved stage counters. Each test instance owns its server, world
 * and player, so counters and blocks start fresh, while LoadedMod's warning list is shared by all
 * tests. Every break goes through breakAt, which sets a counter by reflection, places the block at
 * POS and asks the block to be removed by the player.
 */
package pritaro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import pritaro.LegendOfCringemanModVariables.MapVariables;
import pritaro.procedures.S1B2BlockDestroyedProcedure;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;

class StageBlocksTest {
	/**
	 * Blocks are placed here. Drops and mobs are expected one block higher, at y 65, while
	 * particle bursts are expected at POS itself.
	 */
	private static final BlockPos POS = new BlockPos(3, 64, -7);
	private final MinecraftServer server = new MinecraftServer();
	private final ServerWorld world = server.func_241755_D_();
	private final PlayerEntity player = new PlayerEntity(world);

	@BeforeAll
	static void load() {
		LoadedMod.load();
	}

	/**
	 * Bedrock and air are recognised by identity and named directly. Any other block is named by
	 * its registry path, so a stage block reads as s1b3 or s4b2.
	 */
	private static String name(Block block) {
		return block == Blocks.field_150357_h ? "bedrock" : block == Blocks.field_150350_a ? "air" : block.getRegistryName().func_110623_a();
	}

	/**
	 * Dirt is matched as the item of the dirt block. Every other item is named by its registry
	 * path, such as small_rock.
	 */
	private static String name(Item item) {
		return item == Blocks.field_150346_d.func_199767_j() ? "dirt" : item.getRegistryName().func_110623_a();
	}

	/**
	 * The counter name from the CSV must match a public field of MapVariables exactly, such as
	 * StageOneCounter, or getField throws NoSuchFieldException.
	 */
	private double counter(String counter) throws ReflectiveOperationException {
		return MapVariables.class.getField(counter).getDouble(MapVariables.get(world));
	}

	/** Puts the block at POS with the counter at value, and lets the player break it. */
	private void breakAt(String block, String counter, double value) throws ReflectiveOperationException {
		MapVariables.class.getField(counter).setDouble(MapVariables.get(world), value);
		Block stageBlock = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("pritaro", block));
		// The block's default state is placed, so stage blocks are tested without any state
		// properties.
		world.func_180501_a(POS, stageBlock.func_176223_P(), 3);
		assertTrue(stageBlock.removedByPlayer(world.func_180495_p(POS), world, POS, player, true, world.func_204610_c(POS)));
	}

	/**
	 * The columns are: the block broken, its counter, the counter's value before the break, the
	 * block left at POS, the items dropped and mobs spawned in iteration order, the particle count
	 * of the single burst, and the counter afterwards. Blank cells arrive as null. For example,
	 * breaking s1b2 at StageOneCounter 30 leaves s1b3, drops dirt and two small_rock, spawns a
	 * Cow, bursts 150 particles and moves the counter to 31. At 74 it leaves bedrock instead, and
	 * the counter stays 74.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"s1b2 | StageOneCounter   |  8 | s1b2    | dirt small_rock small_rock                                                 |                                   |     |  9",
			"s1b2 | StageOneCounter   | 20 | s1b2    | dirt small_rock small_rock                                                 |                                   |     | 21",
			"s1b2 | StageOneCounter   | 30 | s1b3    | dirt small_rock small_rock                                                 | Cow                               | 150 | 31",
			"s1b2 | StageOneCounter   | 60 | s1b2    | dirt small_rock small_rock                                                 |                                   |     | 61",
			"s1b2 | StageOneCounter   | 74 | bedrock | dirt small_rock small_rock s1v1                                            |                                   | 300 | 74",
			"s1b2 | StageOneCounter   | 40 | air     |                                                                            |                                   |     | 40",
			"s3b1 | StageThreeCounter |  0 | s3b1    | small_rock small_rock small_rock corruption_fragment                       |                                   |     |  1",
			"s3b1 | StageThreeCounter | 14 | s3b2    | small_rock small_rock small_rock corruption_fragment                       | WitherSkeleton WitherSkeleton     |     | 15",
			"s3b1 | StageThreeCounter | 30 | s3b1    | small_rock small_rock small_rock corruption_fragment                       |                                   |     | 31",
			"s3b1 | StageThreeCounter | 48 | s3b2    | small_rock small_rock small_rock corruption_fragment s3v3                  |                                   | 300 | 49",
			"s3b1 | StageThreeCounter | 20 | air     |                                                                            |                                   |     | 20",
			"s3b2 | StageThreeCounter | 15 | s3b2    | corruption_fragment dirt_cluster dirt_cluster dirt_cluster                 |                                   |     | 16",
			"s3b2 | StageThreeCounter | 26 | s3b2    | corruption_fragment dirt_cluster dirt_cluster dirt_cluster s3d1            |                                   | 150 | 27",
			"s3b2 | StageThreeCounter | 27 | s3b1    | corruption_fragment dirt_cluster dirt_cluster dirt_cluster                 | Blaze                             |     | 28",
			"s3b2 | StageThreeCounter | 60 | s3b2    | corruption_fragment dirt_cluster dirt_cluster dirt_cluster                 |                                   |     | 61",
			"s3b2 | StageThreeCounter | 80 | bedrock | corruption_fragment dirt_cluster dirt_cluster dirt_cluster mirror_of_drought |                                 | 300 | 80",
			"s3b2 | StageThreeCounter | 40 | air     |                                                                            |                                   |     | 40",
			"s4b1 | StageFourCounter  |  0 | s4b1    | corruption_fragment corruption_fragment small_rock small_rock              | Zombie Zombie CaveSpider CaveSpider |   |  1",
			"s4b1 | StageFourCounter  |  5 | s4b1    | corruption_fragment corruption_fragment small_rock small_rock              |                                   |     |  6",
			"s4b1 | StageFourCounter  | 15 | s4b2    | corruption_fragment corruption_fragment small_rock small_rock              | Cow Sheep Chicken                 | 150 | 16",
			"s4b1 | StageFourCounter  | 16 | air     |                                                                            |                                   |     | 16",
			"s4b2 | StageFourCounter  | 20 | s4b2    | corruption_fragment corruption_fragment dirt_cluster dirt_cluster          |                                   |     | 21",
			"s4b2 | StageFourCounter  | 40 | s4b4    | corruption_fragment corruption_fragment dirt_cluster dirt_cluster s4v4     | WitherSkeleton WitherSkeleton WitherSkeleton | | 41",
			"s4b2 | StageFourCounter  | 10 | air     |                                                                            |                                   |     | 10",
			"s4b4 | StageFourCounter  | 50 | s4b4    | corruption_fragment corruption_fragment piece_of_netherrack piece_of_netherrack |                              |     | 51",
			"s4b4 | StageFourCounter  | 72 | s4b3    | corruption_fragment corruption_fragment piece_of_netherrack piece_of_netherrack | Enderman Endermite Enderman  |     | 73",
			"s4b4 | StageFourCounter  | 80 | air     |                                                                            |                                   |     | 80",
			"s5b1 | StageFiveCounter  | 10 | s5b1    | corruption_fragment corruption_fragment corruption_fragment                |                                   |     | 11",
			"s5b1 | StageFiveCounter  | 27 | s5b1    | corruption_fragment corruption_fragment corruption_fragment corruption_fragment s5v5 | Vindicator Vex          |     | 28",
			"s5b1 | StageFiveCounter  | 30 | s5b1    | corruption_fragment corruption_fragment corruption_fragment                |                                   |     | 31",
			"s5b1 | StageFiveCounter  | 38 | s5b1    | corruption_fragment corruption_fragment corruption_fragment s5d1           | Vindicator Vindicator Vex         | 150 | 39",
			"s5b1 | StageFiveCounter  | 50 | s5b1    | corruption_fragment corruption_fragment corruption_fragment                |                                   |     | 51",
			"s5b1 | StageFiveCounter  | 61 | bedrock | corruption_fragment corruption_fragment corruption_fragment                | Vindicator Vindicator Vex Vex     |     | 61",
			"s5b1 | StageFiveCounter  | 70 | air     |                                                                            |                                   |     | 70"})
	void breakingAStageBlockDoesWhatItsBranchWrites(String block, String counter, double value, String replacement, String drops, String mobs,
			String particles, double after) throws ReflectiveOperationException {
		breakAt(block, counter, value);
		assertEquals(replacement, name(world.func_180495_p(POS).func_177230_c()));
		List<String> dropped = new ArrayList<>();
		List<String> spawned = new ArrayList<>();
		// Items and mobs are collected in the world's iteration order, so each CSV row lists them
		// in the order they are added.
		for (Entity entity : world.func_241136_z_()) {
			assertEquals(3, entity.func_226277_ct_());
			assertEquals(65, entity.func_226278_cu_());
			assertEquals(-7, entity.func_226281_cx_());
			if (entity instanceof ItemEntity) {
				dropped.add(name(((ItemEntity) entity).func_92059_d().func_77973_b()));
				assertEquals(10, ((ItemEntity) entity).field_145804_b);
			} else {
				// A mob is named by its class name with the word Entity removed, so CowEntity is
				// written Cow. Every entity that is not an item is cast to MobEntity, so any other
				// kind would throw ClassCastException.
				spawned.add(entity.getClass().getSimpleName().replace("Entity", ""));
				assertEquals(SpawnReason.MOB_SUMMONED, ((MobEntity) entity).initialSpawnReason);
			}
		}
		// A null cell stands for nothing dropped or spawned and is compared as an empty join.
		assertEquals(drops == null ? "" : drops, String.join(" ", dropped));
		assertEquals(mobs == null ? "" : mobs, String.join(" ", spawned));
		List<String> bursts = new ArrayList<>();
		world.particleBursts.forEach(burst -> bursts.add(burst.count + " at " + burst.x + " " + burst.y + " " + burst.z));
		// At most one burst is expected, written as its count followed by POS, as in 150 at 3.0
		// 64.0 -7.0.
		assertEquals(particles == null ? Collections.emptyList() : Collections.singletonList(particles + " at 3.0 64.0 -7.0"), bursts);
		// Every row that leaves air or bedrock keeps its counter, as 40 and 74 show. Every other
		// row raises the counter by one, as 30 to 31 shows.
		assertEquals(after, counter(counter));
	}

	/**
	 * Each row is a closing break, one that leaves bedrock in the test above. The columns give the
	 * block, its counter and value, the block expected after the delay, and the action-bar
	 * message.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"s1b2 | StageOneCounter   | 74 | s2b1 | \u00a78Stage 2: Anxiety",
			"s3b2 | StageThreeCounter | 80 | s4b1 | \u00a7cStage 4: Denial",
			"s5b1 | StageFiveCounter  | 61 | s6b1 | \u00a7fStage 6: Silence"})
	void aClosingBreakPlacesTheNextStageAfterAHundredTicksAndTellsThePlayerOnce(String block, String counter, double value, String next, String message)
			throws ReflectiveOperationException {
		breakAt(block, counter, value);
		// 99 ticks are not yet enough: the block must still be bedrock and no message may have
		// reached the player.
		for (int tick = 0; tick < 99; tick++)
			server.func_71217_p(() -> true);
		assertEquals("bedrock", name(world.func_180495_p(POS).func_177230_c()));
		assertTrue(player.statusMessages.isEmpty());
		// 50 more ticks, 149 in all, get past the delay. By then the next stage block is in place
		// and the message has been shown exactly once, on the action bar.
		for (int tick = 0; tick < 50; tick++)
			server.func_71217_p(() -> true);
		assertEquals(next, name(world.func_180495_p(POS).func_177230_c()));
		assertEquals(1, player.statusMessages.size());
		assertEquals(message, player.statusMessages.get(0).text.getString());
		assertTrue(player.statusMessages.get(0).actionBar);
	}

	@Test
	void aMissingDependencyIsLoggedAndChangesNothing() throws ReflectiveOperationException {
		// The counter is set to 8, and POS is left as the fresh world has it, air, so any change
		// made by the procedure would show in the asserts below.
		MapVariables.get(world).StageOneCounter = 8;
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		dependencies.put("x", 3);
		dependencies.put("y", 64);
		dependencies.put("z", -7);
		// The map has world and coordinates but no entity key, so the procedure warns and stops.
		S1B2BlockDestroyedProcedure.executeProcedure(dependencies);
		assertTrue(LoadedMod.warnings.contains("Failed to load dependency entity for procedure S1B2BlockDestroyed!"));
		// Now the key exists with a null value. The procedure still stops, but the warning count
		// must not grow, which is why the size of the shared list is compared rather than checked
		// for emptiness.
		dependencies.put("entity", null);
		int warned = LoadedMod.warnings.size();
		S1B2BlockDestroyedProcedure.executeProcedure(dependencies);
		assertEquals(warned, LoadedMod.warnings.size());
		assertEquals(8, counter("StageOneCounter"));
		assertEquals("air", name(world.func_180495_p(POS).func_177230_c()));
	}

	@Test
	void theCountersAreOneInstanceForTheWholeSaveAndSurviveWritingAndReading() {
		MapVariables vars = MapVariables.get(world);
		// Another ServerWorld on the same server yields the same MapVariables, and one on a
		// different server does not. So the counters belong to the server rather than to a single
		// world.
		assertSame(vars, MapVariables.get(new ServerWorld(server)));
		assertNotSame(vars, MapVariables.get(new ServerWorld(new MinecraftServer())));
		vars.StageOneCounter = 12;
		vars.StageThreeCounter = 34;
		vars.StageFourCounter = 56;
		vars.StageFiveCounter = 78;
		vars.syncData(world);
		assertTrue(vars.func_76188_b());
		MapVariables read = new MapVariables();
		// The round trip writes into a new CompoundNBT and reads that into a fresh instance. Each
		// of the four counters must therefore be both written and read for its value to survive.
		read.func_76184_a(vars.func_189551_b(new CompoundNBT()));
		assertEquals(12, read.StageOneCounter);
		assertEquals(34, read.StageThreeCounter);
		assertEquals(56, read.StageFourCounter);
		assertEquals(78, read.StageFiveCounter);
	}
}
