// Stand-in for NeoForge's mod loading: it makes each mod with its own mod bus, then posts the registration events.
package net.neoforged.fml;
import net.neoforged.bus.api.*;
public class ModLoader {
	public static void load(Class<?>... mods) throws ReflectiveOperationException {
		for (Class<?> mod : mods) {
			IEventBus bus = BusBuilder.builder().build();
			var c = mod.getConstructors()[0];
			c.newInstance(c.getParameterCount() == 0 ? new Object[0] : new Object[] {bus});
			bus.post(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
			bus.post(new net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent());
		}
	}
}
