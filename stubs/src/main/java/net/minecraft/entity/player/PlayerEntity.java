// Stand-in for Minecraft 1.16.5's net.minecraft.entity.player.PlayerEntity (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends LivingEntity {
	/** The stand-in's record of every status message sent to this player. */
	public final List<StatusMessage> statusMessages = new ArrayList<>();

	public PlayerEntity(World world) {
		super(EntityType.field_200729_aH, world);
	}

	public void func_146105_b(ITextComponent message, boolean actionBar) {
		statusMessages.add(new StatusMessage(message, actionBar));
	}

	public static class StatusMessage {
		public final ITextComponent text;
		public final boolean actionBar;

		StatusMessage(ITextComponent text, boolean actionBar) {
			this.text = text;
			this.actionBar = actionBar;
		}
	}
}
