/*
 * Applies the corruption sword's right-click effect, working from a map of named dependencies. The
 * map must carry world, x, y, z, entity and itemstack. Each is checked in that order, and the
 * first one that is absent or null ends the call before anything changes. After that, every effect
 * runs only when the world is a ServerWorld, so on any other world the call does nothing.
 */
package pritaro.procedures;

import java.util.Map;
import java.util.Random;

import pritaro.LegendOfCringemanMod;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.IWorld;
import net.minecraft.world.server.ServerWorld;

/**
 * Runs when a player right-clicks with the corruption sword: on the server the wielder gains
 * Strength, particles burst at the given position and the sword loses one point of durability,
 * breaking when it has none left.
 */
public class CorruptionSwordRightclickedProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		// A key that maps to null returns silently, and only a key missing from the map logs the
		// warning. Either way the method returns, so a call logs at most one warning.
		if (dependencies.get("world") == null) {
			if (!dependencies.containsKey("world"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency world for procedure CorruptionSwordRightclicked!");
			return;
		}
		if (dependencies.get("x") == null) {
			if (!dependencies.containsKey("x"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency x for procedure CorruptionSwordRightclicked!");
			return;
		}
		if (dependencies.get("y") == null) {
			if (!dependencies.containsKey("y"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency y for procedure CorruptionSwordRightclicked!");
			return;
		}
		if (dependencies.get("z") == null) {
			if (!dependencies.containsKey("z"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency z for procedure CorruptionSwordRightclicked!");
			return;
		}
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency entity for procedure CorruptionSwordRightclicked!");
			return;
		}
		if (dependencies.get("itemstack") == null) {
			if (!dependencies.containsKey("itemstack"))
				LegendOfCringemanMod.LOGGER.warn("Failed to load dependency itemstack for procedure CorruptionSwordRightclicked!");
			return;
		}
		IWorld world = (IWorld) dependencies.get("world");
		// Integer coordinates are unboxed and then widened to double. Any other boxed type must be
		// a Double, or the cast throws ClassCastException, so a Float or Long fails here.
		double x = dependencies.get("x") instanceof Integer ? (int) dependencies.get("x") : (double) dependencies.get("x");
		double y = dependencies.get("y") instanceof Integer ? (int) dependencies.get("y") : (double) dependencies.get("y");
		double z = dependencies.get("z") instanceof Integer ? (int) dependencies.get("z") : (double) dependencies.get("z");
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		if (world instanceof ServerWorld) {
			// An entity that is not living gets no effect but still triggers the particles and the
			// wear below.
			if (entity instanceof LivingEntity)
				((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76420_g, 100, 1, true, false));
			((ServerWorld) world).func_195598_a(ParticleTypes.field_239813_am_, x, y, z, 50, 0.5, 0.5, 0.5, 0.1);
			// The item takes one point of damage here. With a maximum of 1741, a sword at damage
			// 1740 reaches its limit and this call reports it broken. The two lines inside then
			// run, and CorruptionSwordTest expects the stack to be empty afterwards.
			if (itemstack.func_96631_a(1, new Random(), null)) {
				itemstack.func_190918_g(1);
				itemstack.func_196085_b(0);
			}
		}
	}
}
