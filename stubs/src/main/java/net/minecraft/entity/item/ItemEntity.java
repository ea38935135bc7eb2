// Stand-in for Minecraft 1.16.5's net.minecraft.entity.item.ItemEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemEntity extends Entity {
	private final ItemStack item;
	public int field_145804_b;
	public int field_70292_b;

	public ItemEntity(World world, double x, double y, double z, ItemStack stack) {
		super(null, world);
		func_70012_b(x, y, z, 0, 0);
		this.item = stack;
	}

	public ItemStack func_92059_d() {
		return item;
	}

	public void func_174867_a(int ticks) {
		this.field_145804_b = ticks;
	}

	public void func_174873_u() {
		this.field_70292_b = -6000;
	}
}
