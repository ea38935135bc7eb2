/*
 * Gives most stage blocks their break hook. After the normal removal by a player, it packs the
 * world, the block coordinates and the player into a map keyed by name, then passes that map to a
 * procedure fixed at construction.
 */
package pritaro.block;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.fluid.FluidState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A stage block. Once a player has broken it, its procedure runs with the world, the block's
 * position and the player.
 */
public class StageBlock extends Block {
	/**
	 * Each stage block supplies its own procedure, which is called once per removal by a player.
	 */
	private final Consumer<Map<String, Object>> procedure;

	public StageBlock(Consumer<Map<String, Object>> procedure) {
		super(AbstractBlock.Properties.func_200945_a(Material.field_151576_e));
		this.procedure = procedure;
	}

	@Override
	public boolean removedByPlayer(BlockState state, World world, BlockPos pos, PlayerEntity entity, boolean willHarvest, FluidState fluid) {
		// Removal happens before the procedure runs, and its result is returned unchanged. The
		// procedure runs whatever that result is.
		boolean retval = super.removedByPlayer(state, world, pos, entity, willHarvest, fluid);
		Map<String, Object> dependencies = new HashMap<>();
		dependencies.put("world", world);
		// Coordinates go in as boxed Integers under x, y and z, and procedures must read them with
		// those keys.
		dependencies.put("x", pos.func_177958_n());
		dependencies.put("y", pos.func_177956_o());
		dependencies.put("z", pos.func_177952_p());
		dependencies.put("entity", entity);
		procedure.accept(dependencies);
		return retval;
	}
}
