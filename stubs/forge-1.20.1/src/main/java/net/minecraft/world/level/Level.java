// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;
import net.minecraft.world.level.block.entity.*;import net.minecraft.world.level.block.state.*;import net.minecraft.core.*;import net.minecraft.resources.*;
public abstract class Level extends net.minecraftforge.common.capabilities.CapabilityProvider{public boolean f_46443_;ResourceKey<Level> f_46421_;
protected Level(ResourceKey<Level> d,boolean c){f_46421_=d;f_46443_=c;}
public ResourceKey<Level> m_46472_(){return f_46421_;}
/**
 * Always air here; the game returns the block stored at the position.
 */
public BlockState m_8055_(BlockPos p){return net.minecraft.world.level.block.Blocks.f_50016_.m_49966_();}
public BlockEntity m_7702_(BlockPos p){return null;}
public void m_7260_(BlockPos p,BlockState o,BlockState n,int f){}}
