// Stand-in for Forge 36's net.minecraftforge.eventbus.api.IEventBus (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
	void register(Object target);

	void unregister(Object target);

	boolean post(Event event);
}
