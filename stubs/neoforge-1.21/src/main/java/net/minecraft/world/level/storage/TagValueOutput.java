// Stand-in for Minecraft's TagValueOutput (also the TagValueInput; a list is a compound of numbered children).
package net.minecraft.world.level.storage;
import java.util.*;
import net.minecraft.nbt.CompoundTag;
public record TagValueOutput(CompoundTag buildResult) implements ValueOutput, ValueInput {
	/**
	 * Reporter and lookup are ignored, unlike Minecraft's.
	 */
	public static TagValueOutput createWithContext(net.minecraft.util.ProblemReporter r, net.minecraft.core.HolderLookup.Provider p) { return new TagValueOutput(new CompoundTag()); }
	public void putInt(String k, int v) { buildResult.put(k, v); }
	public void putString(String k, String v) { buildResult.put(k, v); }
	public int getIntOr(String k, int d) { return buildResult.get(k) instanceof Integer i ? i : d; }
	public String getStringOr(String k, String d) { return buildResult.get(k) instanceof String s ? s : d; }
	public ValueOutputList childrenList(String k) { var l = new CompoundTag(); buildResult.put(k, l); return () -> { var c = new CompoundTag(); l.put("" + l.keySet().size(), c); return new TagValueOutput(c); }; }
	public Iterable<ValueInput> childrenListOrEmpty(String k) {
		List<ValueInput> l = new ArrayList<>();
		if (buildResult.get(k) instanceof CompoundTag c) c.keySet().forEach(i -> l.add(new TagValueOutput((CompoundTag) c.get(i))));
		return l;
	}
	public <T> void store(String k, com.mojang.serialization.Codec<T> c, T v) { buildResult.put(k, c.encodeStart(v)); }
	/**
	 * Only a compound value is decoded; any other gives empty, unlike Minecraft's.
	 */
	public <T> Optional<T> read(String k, com.mojang.serialization.Codec<T> c) { return Optional.ofNullable(buildResult.get(k) instanceof CompoundTag t ? c.parse(t) : null); }
}
