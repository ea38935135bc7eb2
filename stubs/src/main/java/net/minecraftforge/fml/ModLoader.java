// Stand-in for Forge 36's part of loading a mod (not the real net.minecraftforge.fml.ModLoader): a plain replacement doing only what the pritaro mod needs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.lang.annotation.ElementType;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.Type;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.ObjectHolder;

/**
 * Loads the mod whose folder holds META-INF/mods.toml, as Forge does: scans its classes, constructs
 * its @Mod class, posts the registry events for blocks, items and entity types (filling the
 * @ObjectHolder fields after each), hands out entity attributes and, on a client, posts
 * ModelRegistryEvent on the mod event bus.
 */
public class ModLoader {
	public static void load(Dist dist) throws IOException, URISyntaxException, ReflectiveOperationException {
		FMLEnvironment.dist = dist;
		ModFileScanData scanData = scan(Paths.get(ModLoader.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent());
		ModList.get().allScanData.add(scanData);
		for (ModFileScanData.AnnotationData annotation : annotations(scanData, Mod.class)) {
			ModLoadingContext.get().activeNamespace = (String) annotation.getAnnotationData().get("value");
			Class.forName(annotation.getClassType().getClassName()).getConstructor().newInstance();
		}
		register(scanData, Block.class, ForgeRegistries.BLOCKS);
		register(scanData, Item.class, ForgeRegistries.ITEMS);
		register(scanData, EntityType.class, ForgeRegistries.ENTITIES);
		IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
		modEventBus.post(new EntityAttributeCreationEvent());
		if (dist == Dist.CLIENT)
			modEventBus.post(new ModelRegistryEvent());
		ModLoadingContext.get().activeNamespace = "minecraft";
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	private static void register(ModFileScanData scanData, Class type, IForgeRegistry registry) throws ReflectiveOperationException {
		FMLJavaModLoadingContext.get().getModEventBus().post(new RegistryEvent.Register(type, registry));
		for (ModFileScanData.AnnotationData annotation : annotations(scanData, ObjectHolder.class)) {
			Field field = Class.forName(annotation.getClassType().getClassName()).getDeclaredField(annotation.getMemberName());
			Object value = registry.getValue(new ResourceLocation((String) annotation.getAnnotationData().get("value")));
			// A holder value with no namespace resolves to minecraft here, because a class-level
			// @ObjectHolder namespace is never consulted as it is in Forge.
			if (annotation.getTargetType() == ElementType.FIELD && registry.getRegistrySuperType().isAssignableFrom(field.getType()) && value != null)
				setStatic(field, value);
		}
	}

	/** The holders are static final, as in Forge, which writes them through Unsafe as well. */
	private static void setStatic(Field field, Object value) throws ReflectiveOperationException {
		Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
		Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Object unsafe = theUnsafe.get(null);
		Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
		long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
		unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
	}

	private static List<ModFileScanData.AnnotationData> annotations(ModFileScanData scanData, Class<?> annotationType) {
		return scanData.getAnnotations().stream().filter(annotation -> annotation.getAnnotationType().equals(Type.getType(annotationType)))
				.collect(Collectors.toList());
	}

	/** Reads the annotations of every class under root with ASM, loading none of the classes. */
	private static ModFileScanData scan(Path root) throws IOException {
		ModFileScanData scanData = new ModFileScanData();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator)
				new ClassReader(Files.readAllBytes(file)).accept(new ClassVisitor(Opcodes.ASM9) {
					private Type type;

					@Override
					public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
						type = Type.getObjectType(name);
					}

					@Override
					public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
						return collect(scanData, descriptor, ElementType.TYPE, type, type.getClassName());
					}

					@Override
					public FieldVisitor visitField(int access, String name, String descriptor, String signature, Object value) {
						return new FieldVisitor(Opcodes.ASM9) {
							@Override
							public AnnotationVisitor visitAnnotation(String annotationDescriptor, boolean visible) {
								return collect(scanData, annotationDescriptor, ElementType.FIELD, type, name);
							}
						};
					}
				}, ClassReader.SKIP_CODE);
		}
		return scanData;
	}

	private static AnnotationVisitor collect(ModFileScanData scanData, String descriptor, ElementType target, Type type, String member) {
		Map<String, Object> values = new HashMap<>();
		// Only plain values reach the map, so enum and array annotation values are dropped, and
		// method annotations are never scanned, unlike Forge's scanner.
		return new AnnotationVisitor(Opcodes.ASM9) {
			@Override
			public void visit(String name, Object value) {
				values.put(name, value);
			}

			@Override
			public void visitEnd() {
				scanData.getAnnotations().add(new ModFileScanData.AnnotationData(Type.getType(descriptor), target, type, member, values));
			}
		};
	}
}
