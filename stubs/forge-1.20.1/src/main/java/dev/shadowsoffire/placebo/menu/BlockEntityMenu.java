// Stand-in for Placebo.
package dev.shadowsoffire.placebo.menu;
import net.minecraft.world.inventory.*;import net.minecraft.world.entity.player.*;import net.minecraft.core.*;
public abstract class BlockEntityMenu<T extends net.minecraft.world.level.block.entity.BlockEntity> extends AbstractContainerMenu{protected final BlockPos pos;protected final net.minecraft.world.level.Level level;protected final T tile;
protected BlockEntityMenu(MenuType<?> t,int i,Inventory v,BlockPos p){super(t,i);pos=p;level=v.f_35978_.m_9236_();tile=(T)level.m_7702_(p);}
public boolean m_6875_(Player p){return net.minecraft.world.Container.m_272074_(tile,p);}}
