// Stand-in for Fabric Loader, run as a Java agent: it applies the mod's mixins with Mixin, as its Mixin service, and calls the mod's entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;

import java.io.*;
import java.lang.instrument.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Agent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	private static IMixinTransformerFactory transformerFactory;
	private final Map<IPropertyKey, Object> properties = new HashMap<>();

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		// Reads the one fabric.mod.json the system class loader finds first; Fabric Loader finds
		// every mod on the class path and in the mods folder.
		JsonObject mod = new JsonParser().parse(new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"))).getAsJsonObject();
		MixinBootstrap.init();
		// A single-player game is a client with its own server, so the client mixins apply too.
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);

		IMixinTransformer transformer = transformerFactory.createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> type, ProtectionDomain domain, byte[] bytes) {
				// Only net/minecraft/ classes reach Mixin here; Fabric Loader transforms mod
				// classes too.
				if (name == null || !name.startsWith("net/minecraft/")) return null;
				return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			}
		});

		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Entrypoints run in premain, before the program's main; Fabric Loader calls them as the
		// game starts.
		for (JsonElement name : entrypoints.getAsJsonArray("main")) ((ModInitializer) create(name)).onInitialize();
		for (JsonElement name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) create(name)).onInitializeClient();
		if (System.getProperty("fabric-api.datagen") == null) return;
		for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
			((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
		}
	}

	private static Object create(JsonElement name) throws ReflectiveOperationException {
		// Takes only class names with a public no-argument constructor; Fabric Loader also accepts
		// static fields and methods written as Class::member.
		return Class.forName(name.getAsString()).getConstructor().newInstance();
	}

	@Override
	public void offer(IMixinInternal internal) {
		if (internal instanceof IMixinTransformerFactory factory) transformerFactory = factory;
		super.offer(internal);
	}

	@Override
	public String getName() { return "Fabric Loader stand-in"; }

	@Override
	public boolean isValid() { return true; }

	@Override
	public IClassProvider getClassProvider() { return this; }

	@Override
	public IClassBytecodeProvider getBytecodeProvider() { return this; }

	@Override
	public ITransformerProvider getTransformerProvider() { return null; }

	@Override
	public IClassTracker getClassTracker() { return null; }

	@Override
	public IMixinAuditTrail getAuditTrail() { return null; }

	@Override
	public Collection<String> getPlatformAgents() { return List.of(); }

	@Override
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

	@Override
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }

	@Override
	public URL[] getClassPath() { return new URL[0]; }

	@Override
	public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException { return Class.forName(name, initialize, ClassLoader.getSystemClassLoader()); }

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException { return findClass(name, initialize); }

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name); }

	@Override
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws ClassNotFoundException, IOException {
		InputStream in = getResourceAsStream(name.replace('.', '/') + ".class");
		if (in == null) throw new ClassNotFoundException(name);
		ClassNode node = new ClassNode();
		try (in) {
			new ClassReader(in).accept(node, readerFlags);
		}
		return node;
	}

	@Override
	public IPropertyKey resolveKey(String name) { return new Key(name); }

	@Override
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

	@Override
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }

	@Override
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

	@Override
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }

	private record Key(String name) implements IPropertyKey {}
}
