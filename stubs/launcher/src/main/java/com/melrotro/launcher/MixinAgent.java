// Stand-in for the mod loader's Mixin launch: a java agent that applies the mixin config named in its argument.
package com.melrotro.launcher;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class MixinAgent implements ClassFileTransformer {
	private MixinAgent() {
	}

	public static void premain(String config, Instrumentation instrumentation) throws Exception {
		MixinBootstrap.init();
		Mixins.addConfiguration(config);
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		// Singleplayer: one JVM is the client and its integrated server.
		MixinEnvironment.getCurrentEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		instrumentation.addTransformer(new MixinAgent());
	}

	@Override
	public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
		if (loader == null || name == null || loader == ClassLoader.getPlatformClassLoader() || redefined != null) {
			return null;
		}
		try {
			byte[] out = AgentMixinService.transformer().transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
			return out == bytes ? null : out;
		} catch (Throwable t) {
			// The JVM swallows a transformer's exception and loads the class unmixed.
			System.err.println("[mixin-launcher] failed to transform " + name);
			t.printStackTrace();
			return null;
		}
	}
}
