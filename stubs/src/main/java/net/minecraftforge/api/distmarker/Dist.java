// Stand-in for Forge 36's net.minecraftforge.api.distmarker.Dist (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
