// Stand-in for Minecraft 1.16.5's net.minecraft.util.math.MathHelper (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util.math;

public class MathHelper {
	public static float func_76134_b(float value) {
		return (float) Math.cos(value);
	}
}
