// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.gui.scroll_forge;
import net.minecraft.world.inventory.*;import net.minecraft.world.entity.player.*;import io.redspace.ironsspellbooks.block.scroll_forge.*;
public class ScrollForgeMenu extends AbstractContainerMenu{public static MenuType<ScrollForgeMenu> TYPE=new MenuType<>((i,v,b)->new ScrollForgeMenu(i,v,v.f_35978_.m_9236_().m_7702_(b.m_130135_())));public ScrollForgeTile blockEntity;
public ScrollForgeMenu(int i,Inventory v,net.minecraft.world.level.block.entity.BlockEntity b){super(TYPE,i);blockEntity=(ScrollForgeTile)b;}
public boolean m_6875_(Player p){return net.minecraft.world.Container.m_272074_(blockEntity,p);}}
