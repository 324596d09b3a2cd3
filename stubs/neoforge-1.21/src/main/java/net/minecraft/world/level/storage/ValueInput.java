// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;
/**
 * Far fewer readers than Minecraft's.
 */
public interface ValueInput {
	int getIntOr(String k, int d);
	String getStringOr(String k, String d);
	Iterable<ValueInput> childrenListOrEmpty(String k);
	<T> java.util.Optional<T> read(String k, com.mojang.serialization.Codec<T> c);
}
