/*
 * Finds and orders the mod's content classes. Each class marked with ModElement.Tag in the mod
 * scan data is built by reflection through its one-argument constructor, receiving this instance.
 * The built elements are sorted by sort id, and each then adds suppliers to the shared blocks,
 * items and entities lists. The mod's registry handlers call those suppliers when Forge fires its
 * registry events.
 */
package pritaro;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.forgespi.language.ModFileScanData;

/**
 * Finds every class marked with ModElement.Tag in the mod's scan data, constructs it and lets it add
 * its suppliers, in the order of their sort ids.
 */
public class LegendOfCringemanModElements {
	/**
	 * Field initializers run before the constructor body, so these lists already exist when the
	 * elements get this instance and add to them.
	 */
	public final List<Supplier<Block>> blocks = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public LegendOfCringemanModElements() {
		List<ModElement> elements = new ArrayList<>();
		// Annotation types are compared by binary class name, so the nested Tag is matched as
		// pritaro.LegendOfCringemanModElements$ModElement$Tag.
		String tag = ModElement.Tag.class.getName();
		try {
			for (ModFileScanData scanData : ModList.get().getAllScanData())
				for (ModFileScanData.AnnotationData annotation : scanData.getAnnotations())
					if (annotation.getAnnotationType().getClassName().equals(tag))
						elements.add((ModElement) Class.forName(annotation.getClassType().getClassName())
								.getConstructor(LegendOfCringemanModElements.class).newInstance(this));
		} catch (ReflectiveOperationException e) {
			// A missing class or constructor, or a constructor that throws, stops mod construction
			// here.
			throw new IllegalStateException("Failed to construct the mod elements", e);
		}
		// The sort is stable, so equal sort ids keep scan order. The item group (1) comes before
		// items (10–22), blocks (30–40) and entities (60–61).
		Collections.sort(elements);
		// This runs only after every constructor, so the entity elements have already subscribed
		// to the mod bus.
		elements.forEach(ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		@Target(ElementType.TYPE)
		public @interface Tag {
		}

		protected final LegendOfCringemanModElements elements;
		protected final int sortid;

		public ModElement(LegendOfCringemanModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		@Override
		public int compareTo(ModElement other) {
			// Integer.compare avoids the overflow that subtracting two ids could cause.
			return Integer.compare(sortid, other.sortid);
		}
	}
}
