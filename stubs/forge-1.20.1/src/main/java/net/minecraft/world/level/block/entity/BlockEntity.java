// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;
import net.minecraft.world.level.block.state.*;import net.minecraft.nbt.*;import net.minecraft.world.level.*;import net.minecraft.core.*;
public abstract class BlockEntity extends net.minecraftforge.common.capabilities.CapabilityProvider{BlockEntityType<?> f_58855_;protected Level f_58857_;protected BlockPos f_58858_;BlockState f_58856_;
public BlockEntity(BlockEntityType<?> t,BlockPos p,BlockState s){f_58855_=t;f_58858_=p;f_58856_=s;}
public Level m_58904_(){return f_58857_;}
public void m_142339_(Level l){f_58857_=l;}
public void m_142466_(CompoundTag t){}
protected void m_183515_(CompoundTag t){}
public CompoundTag m_187482_(){CompoundTag t=new CompoundTag();m_183515_(t);return t;}
/**
 * Sends a block update; the game instead marks the chunk for saving and updates comparators.
 */
public void m_6596_(){if(f_58857_!=null)f_58857_.m_7260_(f_58858_,f_58856_,f_58856_,3);}
public BlockPos m_58899_(){return f_58858_;}
public BlockState m_58900_(){return f_58856_;}
public BlockEntityType<?> m_58903_(){return f_58855_;}}
