// Stand-in for Minecraft's TagValueInput.
package net.minecraft.world.level.storage;
public class TagValueInput {
	/**
	 * Ignores reporter and lookup, unlike Minecraft's.
	 */
	public static ValueInput create(net.minecraft.util.ProblemReporter r, net.minecraft.core.HolderLookup.Provider p, net.minecraft.nbt.CompoundTag t) { return new TagValueOutput(t); }
}
