// Stand-in for Minecraft's ValueOutput.
package net.minecraft.world.level.storage;
/**
 * Far fewer writers than Minecraft's.
 */
public interface ValueOutput {
	void putInt(String k, int v);
	void putString(String k, String v);
	ValueOutputList childrenList(String k);
	<T> void store(String k, com.mojang.serialization.Codec<T> c, T v);
	interface ValueOutputList { ValueOutput addChild(); }
}
