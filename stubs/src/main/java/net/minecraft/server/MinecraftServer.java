// Stand-in for Minecraft 1.16.5's net.minecraft.server.MinecraftServer (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.server;

import java.util.function.BooleanSupplier;

import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
	private final ServerWorld overworld = new ServerWorld(this);

	public ServerWorld func_241755_D_() {
		return overworld;
	}

	/** One server tick: Forge's ServerTickEvent at its start and at its end. */
	public void func_71217_p(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
	}
}
