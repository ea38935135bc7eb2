// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.WitherSkeletonEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class WitherSkeletonEntity extends MonsterEntity {
	public WitherSkeletonEntity(EntityType<? extends WitherSkeletonEntity> type, World world) {
		super(type, world);
	}
}
