/*
 * Defines the hostile drought_spirit mob type with base mob attributes, and on a client also its
 * renderer. The constructor subscribes to the mod bus. initElements then builds the EntityType and
 * queues a supplier for it, and the attribute event pairs that type with attributes.
 */
package pritaro.entity;

import pritaro.LegendOfCringemanModElements;
import pritaro.entity.renderer.DroughtSpiritRenderer;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers the Drought Spirit. Its renderer is a client class, so only a client registers its
 * handler.
 */
@LegendOfCringemanModElements.ModElement.Tag
public class DroughtSpiritEntity extends LegendOfCringemanModElements.ModElement {
	/**
	 * This stays null until initElements runs. After that, both the registry supplier and the
	 * attribute handler read it.
	 */
	public static EntityType<CustomEntity> entity = null;

	public DroughtSpiritEntity(LegendOfCringemanModElements instance) {
		super(instance, 60);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The nested lambda means a dedicated server never loads the client-only renderer class.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new DroughtSpiritRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// The type is built here rather than inside the supplier, so it exists when the attribute
		// event fires. The supplier returns the same instance every time.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("drought_spirit");
		entity.setRegistryName("drought_spirit");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs its attributes registered through this event. These are the
		// base mob attributes, with nothing added.
		event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
	}

	/**
	 * It adds no behaviour to MonsterEntity.
	 */
	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}
	}
}
