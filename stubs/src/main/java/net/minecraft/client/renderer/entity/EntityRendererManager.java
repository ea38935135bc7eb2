// Stand-in for Minecraft 1.16.5's net.minecraft.client.renderer.entity.EntityRendererManager (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;

public class EntityRendererManager {
	public final Map<EntityType<?>, EntityRenderer<?>> field_78729_o = new HashMap<>();

	public void func_229087_a_(EntityType<?> type, EntityRenderer<?> renderer) {
		field_78729_o.put(type, renderer);
	}
}
