// Stand-in for Minecraft 1.16.5's net.minecraft.entity.monster.EndermanEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

public class EndermanEntity extends MonsterEntity {
	public EndermanEntity(EntityType<? extends EndermanEntity> type, World world) {
		super(type, world);
	}
}
