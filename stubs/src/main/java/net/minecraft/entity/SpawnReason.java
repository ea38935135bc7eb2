// Stand-in for Minecraft 1.16.5's net.minecraft.entity.SpawnReason (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity;

public enum SpawnReason {
	MOB_SUMMONED
}
