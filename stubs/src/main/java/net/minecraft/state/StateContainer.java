// Stand-in for Minecraft 1.16.5's net.minecraft.state.StateContainer (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.state;

import java.util.Map;

public class StateContainer<O, S> {
	private final Map<String, Property<?>> properties;

	public StateContainer(Map<String, Property<?>> properties) {
		this.properties = properties;
	}

	public Property<?> func_185920_a(String name) {
		return properties.get(name);
	}
}
