// Stand-in for Minecraft 1.16.5's net.minecraft.world.server.ServerWorld (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.particles.IParticleData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraft.world.storage.DimensionSavedDataManager;

/**
 * Records each particle burst in a list and returns the count it was given, ignoring the offsets
 * and speed; Minecraft's ServerWorld sends the particles to nearby players and returns how many
 * received them.
 */
public class ServerWorld extends World {
	private final MinecraftServer server;
	private final DimensionSavedDataManager savedData = new DimensionSavedDataManager();
	/** The stand-in's record of every particle burst sent from this world. */
	public final List<ParticleBurst> particleBursts = new ArrayList<>();

	public ServerWorld(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer func_73046_m() {
		return server;
	}

	public DimensionSavedDataManager func_217481_x() {
		return savedData;
	}

	public Iterable<Entity> func_241136_z_() {
		return entities;
	}

	public <T extends IParticleData> int func_195598_a(T type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset,
			double speed) {
		particleBursts.add(new ParticleBurst(type, x, y, z, count));
		return count;
	}

	public static class ParticleBurst {
		public final IParticleData type;
		public final double x;
		public final double y;
		public final double z;
		public final int count;

		ParticleBurst(IParticleData type, double x, double y, double z, int count) {
			this.type = type;
			this.x = x;
			this.y = y;
			this.z = z;
			this.count = count;
		}
	}
}
