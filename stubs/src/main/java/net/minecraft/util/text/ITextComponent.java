// Stand-in for Minecraft 1.16.5's net.minecraft.util.text.ITextComponent (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util.text;

public interface ITextComponent {
	String getString();
}
