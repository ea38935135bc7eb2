// Stand-in for Minecraft 1.16.5's net.minecraft.client.util.ITooltipFlag (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.client.util;

public interface ITooltipFlag {
}
