// Stand-in for Minecraft's Registry (defaulted when given a default key).
package net.minecraft.core;
import java.util.*;
import net.minecraft.resources.Identifier;
public class Registry<T> {
	final Map<Identifier, Holder.Reference<T>> byKey = new HashMap<>();
	final Map<T, Identifier> keys = new HashMap<>();
	final Identifier defaultKey;
	public Registry(Identifier d) { defaultKey = d; }
	public static <V, T extends V> T register(Registry<V> r, Identifier id, T v) { r.byKey.put(id, new Holder.Reference<>(id, v)); r.keys.put(v, id); return v; }
	public Optional<Holder.Reference<T>> get(Identifier id) { return Optional.ofNullable(byKey.get(id)); }
	/**
	 * An unknown id throws here, where Minecraft returns null or the registry's default value.
	 */
	public T getValue(Identifier id) { return byKey.get(id).value(); }
	public Identifier getKey(T v) { return keys.getOrDefault(v, defaultKey); }
}
