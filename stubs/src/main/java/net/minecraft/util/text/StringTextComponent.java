// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.StringTextComponent (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	private final String text;

	public StringTextComponent(String text) {
		this.text = text;
	}

	@Override
	public String getString() {
		return text;
	}
}
