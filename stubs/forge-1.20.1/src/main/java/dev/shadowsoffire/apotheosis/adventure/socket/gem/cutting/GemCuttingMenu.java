// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.adventure.socket.gem.cutting;
import net.minecraft.world.inventory.*;import net.minecraft.world.entity.player.*;
public class GemCuttingMenu extends AbstractContainerMenu{public static MenuType<GemCuttingMenu> TYPE=new MenuType<>((i,v,b)->new GemCuttingMenu(i,v,ContainerLevelAccess.f_39287_));ContainerLevelAccess a;
public GemCuttingMenu(int i,Inventory v,ContainerLevelAccess a){super(TYPE,i);this.a=a;}
public boolean m_6875_(Player p){return m_38889_(a,p,null);}}
