// Stand-in for Minecraft 1.16.5's net.minecraft.block.material.Material (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.block.material;

public final class Material {
	public static final Material field_151576_e = new Material();
}
