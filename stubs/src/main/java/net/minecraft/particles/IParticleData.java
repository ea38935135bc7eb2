// Stand-in for Minecraft 1.16.5's net.minecraft.particles.IParticleData (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.particles;

public interface IParticleData {
}
