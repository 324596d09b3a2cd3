// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;import net.minecraft.core.*;import net.minecraft.nbt.CompoundTag;import net.minecraftforge.common.capabilities.ICapabilitySerializable;
public abstract class Entity extends net.minecraftforge.common.capabilities.CapabilityProvider{Level f_19853_;BlockPos f_19826_=BlockPos.f_121853_;
protected Entity(Level l){f_19853_=l;gatherCapabilities();}
/**
 * Writes only capability data, at top level, not under Forge's ForgeCaps entry.
 */
public CompoundTag m_20240_(CompoundTag t){a.getCapabilities().forEach((k,p)->t.m_128365_(""+k,((ICapabilitySerializable<?>)p).serializeNBT()));return t;}
public void m_20258_(CompoundTag t){a.getCapabilities().forEach((k,p)->((ICapabilitySerializable)p).deserializeNBT(t.m_128469_(""+k)));}
public Level m_9236_(){return f_19853_;}
public BlockPos m_20183_(){return f_19826_;}}
