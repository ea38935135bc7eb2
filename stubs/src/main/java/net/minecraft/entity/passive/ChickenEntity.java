// Stand-in for Minecraft 1.16.5's net.minecraft.entity.passive.ChickenEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.world.World;

public class ChickenEntity extends MobEntity {
	public ChickenEntity(EntityType<? extends ChickenEntity> type, World world) {
		super(type, world);
	}
}
