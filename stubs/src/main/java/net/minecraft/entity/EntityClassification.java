// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityClassification (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity;

public enum EntityClassification {
	MONSTER, CREATURE, MISC
}
