// Stand-in for Forge 36's net.minecraftforge.eventbus.api.GenericEvent (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraftforge.eventbus.api;

public class GenericEvent<T> extends Event {
	private final Class<T> type;

	public GenericEvent(Class<T> type) {
		this.type = type;
	}

	public Class<T> getGenericType() {
		return type;
	}
}
