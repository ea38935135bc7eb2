// Stand-in for Minecraft 1.16.5's net.minecraft.world.DifficultyInstance (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.world;

public class DifficultyInstance {
}
