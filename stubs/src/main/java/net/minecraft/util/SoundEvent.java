// Stand-in for Minecraft 1.16.5's net.minecraft.util.SoundEvent (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class SoundEvent extends ForgeRegistryEntry<SoundEvent> {
	public SoundEvent(ResourceLocation name) {
	}
}
