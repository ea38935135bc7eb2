/*
 * Gives the potion effect Effects.field_76440_q to the entity passed in, but only if it is a
 * LivingEntity.
 */
package pritaro.procedures;

import java.util.Map;

import pritaro.LegendOfCringemanMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class TheCringemanPlayerCollidesWithThisEntityProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency entity for procedure TheCringemanPlayerCollidesWithThisEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The EffectInstance uses 100 as the duration and amplifier 1, with the flags true and
		// false; a missing or null entity returns before this, and other entities are left alone.
		if (entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76440_q, 100, 1, true, false));
	}
}
