// Stand-in for Minecraft 1.16.5's net.minecraft.state.Property (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.state;

public abstract class Property<T extends Comparable<T>> {
	private final String name;

	protected Property(String name) {
		this.name = name;
	}

	public String func_177701_a() {
		return name;
	}
}
