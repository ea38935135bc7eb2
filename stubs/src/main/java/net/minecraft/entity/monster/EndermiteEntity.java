// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.EndermiteEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EndermiteEntity extends MonsterEntity {
	public EndermiteEntity(EntityType<? extends EndermiteEntity> type, World world) {
		super(type, world);
	}
}
