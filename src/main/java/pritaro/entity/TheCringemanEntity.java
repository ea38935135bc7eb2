/*
 * Defines the hostile the_cringeman mob type with base mob attributes, and on a client also its
 * renderer. Its mob hands any player passed to the collision hook to
 * TheCringemanPlayerCollidesWithThisEntityProcedure. The constructor subscribes to the mod bus,
 * initElements builds and queues the type, and the attribute event pairs it with attributes.
 */
package pritaro.entity;

import java.util.HashMap;
import java.util.Map;

import pritaro.LegendOfCringemanModElements;
import pritaro.entity.renderer.TheCringemanRenderer;
import pritaro.procedures.TheCringemanPlayerCollidesWithThisEntityProcedure;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Registers The Cringeman. Its renderer is a client class, so only a client registers its handler.
 */
@LegendOfCringemanModElements.ModElement.Tag
public class TheCringemanEntity extends LegendOfCringemanModElements.ModElement {
	/**
	 * This stays null until initElements runs. After that, both the registry supplier and the
	 * attribute handler read it.
	 */
	public static EntityType<CustomEntity> entity = null;

	public TheCringemanEntity(LegendOfCringemanModElements instance) {
		super(instance, 61);
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
		// The nested lambda means a dedicated server never loads the client-only renderer class.
		DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
				() -> () -> FMLJavaModLoadingContext.get().getModEventBus().register(new TheCringemanRenderer.ModelRegisterHandler()));
	}

	@Override
	public void initElements() {
		// The type is built here rather than inside the supplier, so it exists when the attribute
		// event fires. The supplier returns the same instance every time.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER).func_206830_a("the_cringeman");
		entity.setRegistryName("the_cringeman");
		elements.entities.add(() -> entity);
	}

	@SubscribeEvent
	public void registerAttributes(EntityAttributeCreationEvent event) {
		// A living entity type needs its attributes registered through this event. These are the
		// base mob attributes, with nothing added.
		event.put(entity, MobEntity.func_233666_p_().func_233813_a_());
	}

	public static class CustomEntity extends MonsterEntity {
		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
		}

		@Override
		public void func_70100_b_(PlayerEntity sourceentity) {
			// The inherited handling runs first, and the procedure runs after it.
			super.func_70100_b_(sourceentity);
			Map<String, Object> dependencies = new HashMap<>();
			// The procedure receives the player under the key entity, and no world or coordinates.
			dependencies.put("entity", sourceentity);
			TheCringemanPlayerCollidesWithThisEntityProcedure.executeProcedure(dependencies);
		}
	}
}
