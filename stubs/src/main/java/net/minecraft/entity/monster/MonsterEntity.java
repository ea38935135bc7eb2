// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.MonsterEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class MonsterEntity extends MobEntity {
	protected MonsterEntity(EntityType<? extends MonsterEntity> type, World world) {
		super(type, world);
	}
}
