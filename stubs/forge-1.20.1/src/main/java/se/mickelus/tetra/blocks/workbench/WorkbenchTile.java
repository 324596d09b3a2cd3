// Stand-in for Tetra.
package se.mickelus.tetra.blocks.workbench;
import net.minecraft.world.entity.player.*;import java.util.*;
public class WorkbenchTile extends net.minecraft.world.level.block.entity.BaseContainerBlockEntity{
public WorkbenchTile(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(null,p,s,4);}
public net.minecraft.world.inventory.AbstractContainerMenu m_7208_(int i,Inventory v,Player p){return new WorkbenchContainer(i,this,v,p);}
public void m_6596_(){super.m_6596_();}
public List<String> getAvailableActions(Object p){return f_58857_.m_8055_(f_58858_)==m_58900_()?List.of("repair"):List.of();}
public void performAction(Object p,String a){if(f_58857_.m_8055_(f_58858_)==m_58900_()){m_8020_(0).m_41784_().m_128359_("tetra_action",a);m_6596_();}}}
