// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.adventure.affix.augmenting;
import net.minecraft.world.inventory.*;
public class AugmentingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu{public static MenuType TYPE=new MenuType<>((i,v,b)->new AugmentingMenu(i,v,b.m_130135_()));
public AugmentingMenu(int i,net.minecraft.world.entity.player.Inventory v,net.minecraft.core.BlockPos p){super(TYPE,i,v,p);}}
