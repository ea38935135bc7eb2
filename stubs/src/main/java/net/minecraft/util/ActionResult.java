// Stand-in for Minecraft 1.16.5's net.minecraft.util.ActionResult (not the real class): a plain replacement holding only what the pritaro mod calls.
package net.minecraft.util;

public class ActionResult<T> {
	private final T result;

	public ActionResult(T result) {
		this.result = result;
	}

	public static <T> ActionResult<T> func_226250_c_(T result) {
		return new ActionResult<>(result);
	}

	public T func_188398_b() {
		return result;
	}
}
