// Stand-in for Minecraft 1.16.5's net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.ai.attributes;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class GlobalEntityTypeAttributes {
	private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> ATTRIBUTES = new HashMap<>();

	static {
		// Every listed type gets the same empty default-mob map, unlike Minecraft, where each type
		// has its own health, speed and other values.
		for (EntityType<? extends LivingEntity> type : Arrays.<EntityType<? extends LivingEntity>>asList(EntityType.field_200792_f, EntityType.field_200794_h,
				EntityType.field_200795_i, EntityType.field_200796_j, EntityType.field_200803_q, EntityType.field_200804_r, EntityType.field_200737_ac,
				EntityType.field_200755_au, EntityType.field_200758_ax, EntityType.field_200722_aA, EntityType.field_200725_aD, EntityType.field_200729_aH))
			ATTRIBUTES.put(type, MobEntity.func_233666_p_().func_233813_a_());
	}

	public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
		return ATTRIBUTES.get(type);
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
		ATTRIBUTES.put(type, map);
	}
}
