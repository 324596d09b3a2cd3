// Stand-in for DataFixerUpper's Codec, with tags as its only format.
package com.mojang.serialization;
public interface Codec<A> {
	net.minecraft.nbt.CompoundTag encodeStart(A a);
	A parse(net.minecraft.nbt.CompoundTag t);
}
