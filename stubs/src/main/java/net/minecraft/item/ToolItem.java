// Stand-in for Minecraft 1.16.5's net.minecraft.item.ToolItem (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.item;

public class ToolItem extends TieredItem {
	private final float attackDamage;

	protected ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
	}

	public float func_234675_d_() {
		return attackDamage;
	}
}
