// Stand-in for Minecraft 1.16.5's net.minecraft.entity.EntityType (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity;

import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.CaveSpiderEntity;
import net.minecraft.entity.monster.EndermanEntity;
import net.minecraft.entity.monster.EndermiteEntity;
import net.minecraft.entity.monster.VexEntity;
import net.minecraft.entity.monster.VindicatorEntity;
import net.minecraft.entity.monster.WitherSkeletonEntity;
import net.minecraft.entity.monster.ZombieEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class EntityType<T extends Entity> extends ForgeRegistryEntry<EntityType<?>> {
	public static final EntityType<BlazeEntity> field_200792_f = Builder.<BlazeEntity>func_220322_a(BlazeEntity::new, EntityClassification.MONSTER).func_206830_a("blaze");
	public static final EntityType<CaveSpiderEntity> field_200794_h = Builder.<CaveSpiderEntity>func_220322_a(CaveSpiderEntity::new, EntityClassification.MONSTER)
			.func_206830_a("cave_spider");
	public static final EntityType<ChickenEntity> field_200795_i = Builder.<ChickenEntity>func_220322_a(ChickenEntity::new, EntityClassification.CREATURE)
			.func_206830_a("chicken");
	public static final EntityType<CowEntity> field_200796_j = Builder.<CowEntity>func_220322_a(CowEntity::new, EntityClassification.CREATURE).func_206830_a("cow");
	public static final EntityType<EndermanEntity> field_200803_q = Builder.<EndermanEntity>func_220322_a(EndermanEntity::new, EntityClassification.MONSTER)
			.func_206830_a("enderman");
	public static final EntityType<EndermiteEntity> field_200804_r = Builder.<EndermiteEntity>func_220322_a(EndermiteEntity::new, EntityClassification.MONSTER)
			.func_206830_a("endermite");
	public static final EntityType<SheepEntity> field_200737_ac = Builder.<SheepEntity>func_220322_a(SheepEntity::new, EntityClassification.CREATURE).func_206830_a("sheep");
	public static final EntityType<VexEntity> field_200755_au = Builder.<VexEntity>func_220322_a(VexEntity::new, EntityClassification.MONSTER).func_206830_a("vex");
	public static final EntityType<VindicatorEntity> field_200758_ax = Builder.<VindicatorEntity>func_220322_a(VindicatorEntity::new, EntityClassification.MONSTER)
			.func_206830_a("vindicator");
	public static final EntityType<WitherSkeletonEntity> field_200722_aA = Builder
			.<WitherSkeletonEntity>func_220322_a(WitherSkeletonEntity::new, EntityClassification.MONSTER).func_206830_a("wither_skeleton");
	public static final EntityType<ZombieEntity> field_200725_aD = Builder.<ZombieEntity>func_220322_a(ZombieEntity::new, EntityClassification.MONSTER).func_206830_a("zombie");
	/** Players are not made from their type. */
	public static final EntityType<PlayerEntity> field_200729_aH = Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_206830_a("player");

	private final IFactory<T> factory;

	public EntityType(IFactory<T> factory) {
		this.factory = factory;
	}

	public T func_200721_a(World world) {
		return factory.create(this, world);
	}

	public interface IFactory<T extends Entity> {
		T create(EntityType<T> type, World world);
	}

	public static class Builder<T extends Entity> {
		private final IFactory<T> factory;

		private Builder(IFactory<T> factory) {
			this.factory = factory;
		}

		/**
		 * The classification is dropped here, while Minecraft's builder keeps it for the built
		 * type to report.
		 */
		public static <T extends Entity> Builder<T> func_220322_a(IFactory<T> factory, EntityClassification classification) {
			return new Builder<>(factory);
		}

		/**
		 * The id is ignored and nothing is registered, whereas Minecraft's build step uses the id
		 * for its data-fixer type lookup and each vanilla type is then registered under its id.
		 */
		public EntityType<T> func_206830_a(String id) {
			return new EntityType<>(factory);
		}
	}
}
