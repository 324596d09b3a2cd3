// Stand-in for NeoForge's DeferredRegister (entries register when it is registered to the mod bus).
package net.neoforged.neoforge.registries;
import java.util.*;
import net.minecraft.core.Registry;
public class DeferredRegister<T> {
	final Registry<T> registry;
	final String namespace;
	final List<Runnable> entries = new ArrayList<>();
	private DeferredRegister(Registry<T> r, String n) { registry = r; namespace = n; }
	public static <T> DeferredRegister<T> create(Registry<T> r, String n) { return new DeferredRegister<>(r, n); }
	public <I extends T> DeferredHolder<T, I> register(String name, java.util.function.Supplier<? extends I> s) {
		DeferredHolder<T, I> h = new DeferredHolder<>();
		entries.add(() -> h.value = Registry.register(registry, net.minecraft.resources.Identifier.fromNamespaceAndPath(namespace, name), s.get()));
		return h;
	}
	/**
	 * Registers all entries at once, ignoring the bus; NeoForge waits for the registry event.
	 */
	public void register(net.neoforged.bus.api.IEventBus bus) { entries.forEach(Runnable::run); }
}
