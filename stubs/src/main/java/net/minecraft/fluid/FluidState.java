// Stand-in for Minecraft 1.16.5's net.minecraft.fluid.FluidState (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.fluid;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;

/** The empty fluid, the only one the stand-in has. */
public class FluidState {
	public BlockState func_206883_i() {
		return Blocks.field_150350_a.func_176223_P();
	}
}
