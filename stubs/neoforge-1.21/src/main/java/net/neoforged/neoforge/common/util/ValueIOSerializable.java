// Stand-in for NeoForge's ValueIOSerializable.
package net.neoforged.neoforge.common.util;
public interface ValueIOSerializable {
	void serialize(net.minecraft.world.level.storage.ValueOutput o);
	void deserialize(net.minecraft.world.level.storage.ValueInput i);
}
