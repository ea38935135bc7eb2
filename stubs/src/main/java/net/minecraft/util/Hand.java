// Stand-in for Minecraft 1.16.5's net.minecraft.util.Hand (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util;

public enum Hand {
	MAIN_HAND, OFF_HAND
}
