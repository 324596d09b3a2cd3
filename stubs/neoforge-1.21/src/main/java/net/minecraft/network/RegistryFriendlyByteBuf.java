// Stand-in for Minecraft's RegistryFriendlyByteBuf (values queue up in write order).
package net.minecraft.network;
public class RegistryFriendlyByteBuf {
	/**
	 * Queues objects, not encoded bytes like Minecraft; mismatched reads throw ClassCastException.
	 */
	final java.util.ArrayDeque<Object> source = new java.util.ArrayDeque<>();
	public void writeVarInt(int i) { source.add(i); }
	public int readVarInt() { return (Integer) source.remove(); }
	public void writeUtf(String s) { source.add(s); }
	public String readUtf() { return (String) source.remove(); }
	public void writeBlockPos(net.minecraft.core.BlockPos p) { source.add(p); }
	public net.minecraft.core.BlockPos readBlockPos() { return (net.minecraft.core.BlockPos) source.remove(); }
	public void writeNbt(net.minecraft.nbt.CompoundTag t) { source.add(t.copy()); }
	public net.minecraft.nbt.CompoundTag readNbt() { return (net.minecraft.nbt.CompoundTag) source.remove(); }
}
