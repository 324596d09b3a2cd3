// Stand-in for Forge's ICapabilitySerializable (with INBTSerializable's members).
package net.minecraftforge.common.capabilities;
public interface ICapabilitySerializable<T extends net.minecraft.nbt.Tag> extends ICapabilityProvider{T serializeNBT();void deserializeNBT(T nbt);}
