// Stand-in for Minecraft 1.16.5's net.minecraft.item.ItemStack (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.IItemProvider;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null);
	private final Item item;
	private int count;
	private int damage;

	public ItemStack(IItemProvider item) {
		this(item, 1);
	}

	public ItemStack(IItemProvider item, int count) {
		this.item = item == null ? null : item.func_199767_j();
		this.count = count;
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public void func_190918_g(int amount) {
		count -= amount;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public int func_77952_i() {
		return damage;
	}

	public void func_196085_b(int damage) {
		this.damage = Math.max(0, damage);
	}

	/** Wears the stack by amount; true once that uses up its durability. */
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) {
		int maxDamage = item.func_77612_l();
		if (maxDamage <= 0)
			return false;
		func_196085_b(damage + amount);
		return damage >= maxDamage;
	}
}
