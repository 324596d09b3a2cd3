// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity;
import net.minecraft.world.level.*;import net.minecraft.core.*;
public abstract class Entity extends net.minecraftforge.common.capabilities.CapabilityProvider{Level f_19853_;BlockPos f_19826_=BlockPos.f_121853_;
protected Entity(Level l){f_19853_=l;}
public Level m_9236_(){return f_19853_;}
public BlockPos m_20183_(){return f_19826_;}}
