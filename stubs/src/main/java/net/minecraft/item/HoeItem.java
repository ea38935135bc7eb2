// Stand-in for Minecraft 1.16.5's net.minecraft.item.HoeItem (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.item;

public class HoeItem extends ToolItem {
	public HoeItem(IItemTier tier, int attackDamage, float attackSpeed, Item.Properties properties) {
		super(attackDamage, attackSpeed, tier, properties);
	}
}
