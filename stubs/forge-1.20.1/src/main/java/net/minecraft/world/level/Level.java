// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level;
import java.util.*;import net.minecraft.world.level.block.entity.*;import net.minecraft.world.level.block.state.*;import net.minecraft.core.*;import net.minecraft.resources.*;
public abstract class Level extends net.minecraftforge.common.capabilities.CapabilityProvider{public boolean f_46443_;ResourceKey<Level> f_46421_;Map<BlockPos,BlockEntity> e=new HashMap<>();
protected Level(ResourceKey<Level> d,boolean c){f_46421_=d;f_46443_=c;}
public ResourceKey<Level> m_46472_(){return f_46421_;}
public BlockState m_8055_(BlockPos p){BlockEntity b=e.get(p);return b==null?net.minecraft.world.level.block.Blocks.f_50016_.m_49966_():b.m_58900_();}
public BlockEntity m_7702_(BlockPos p){return e.get(p);}
public void m_151523_(BlockEntity b){b.m_142339_(this);e.put(b.m_58899_(),b);}
public void m_7260_(BlockPos p,BlockState o,BlockState n,int f){}}
