// Stand-in for Minecraft 1.16.5's net.minecraft.potion.Effects (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.potion;

public class Effects {
	public static final Effect field_76420_g = new Effect();
	public static final Effect field_76440_q = new Effect();
}
