// Stand-in for Minecraft 1.16.5's net.minecraft.particles.ParticleTypes (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.particles;

public class ParticleTypes {
	public static final IParticleData field_197609_b = new IParticleData() {
	};
	public static final IParticleData field_197633_z = new IParticleData() {
	};
	public static final IParticleData field_239813_am_ = new IParticleData() {
	};
}
