// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.adventure.affix.reforging;
import net.minecraft.world.inventory.*;
public class ReforgingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu{public static MenuType TYPE=new MenuType<>((i,v,b)->new ReforgingMenu(i,v,b.m_130135_()));
public ReforgingMenu(int i,net.minecraft.world.entity.player.Inventory v,net.minecraft.core.BlockPos p){super(TYPE,i,v,p);}}
