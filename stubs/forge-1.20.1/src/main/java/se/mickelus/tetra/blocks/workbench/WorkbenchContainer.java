// Stand-in for Tetra.
package se.mickelus.tetra.blocks.workbench;
import net.minecraft.world.entity.player.*;import net.minecraft.world.inventory.*;
public class WorkbenchContainer extends AbstractContainerMenu{public static MenuType<WorkbenchContainer> TYPE=new MenuType<>((i,v,b)->create(i,b.m_130135_(),v));private WorkbenchTile workbench;
public WorkbenchContainer(int i,WorkbenchTile w,Inventory v,Player p){super(TYPE,i);workbench=w;}
public static WorkbenchContainer create(int i,net.minecraft.core.BlockPos p,Inventory v){return new WorkbenchContainer(i,(WorkbenchTile)v.f_35978_.m_9236_().m_7702_(p),v,v.f_35978_);}
public WorkbenchTile getTileEntity(){return workbench;}
public void updateSlots(){}
public boolean m_6875_(Player p){return net.minecraft.world.Container.m_272074_(workbench,p);}}
