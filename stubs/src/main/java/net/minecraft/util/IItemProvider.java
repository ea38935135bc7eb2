// Stand-in for Minecraft 1.16.5's net.minecraft.util.IItemProvider (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util;

import net.minecraft.item.Item;

public interface IItemProvider {
	Item func_199767_j();
}
