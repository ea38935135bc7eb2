// Stand-in for Forge 36's net.minecraftforge.fml.loading.FMLEnvironment (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
	/** Set by the stand-in's loader. */
	public static Dist dist = Dist.DEDICATED_SERVER;
}
