// Stand-in for Minecraft's CompoundTag (int, string and compound values).
package net.minecraft.nbt;
public class CompoundTag {
	/**
	 * Values are plain Java objects, where Minecraft stores Tag instances.
	 */
	final java.util.Map<String, Object> tags = new java.util.LinkedHashMap<>();
	public boolean isEmpty() { return tags.isEmpty(); }
	public java.util.Set<String> keySet() { return tags.keySet(); }
	public Object get(String k) { return tags.get(k); }
	public void put(String k, Object v) { tags.put(k, v); }
	public CompoundTag copy() { var c = new CompoundTag(); tags.forEach((k, v) -> c.put(k, v instanceof CompoundTag t ? t.copy() : v)); return c; }
}
