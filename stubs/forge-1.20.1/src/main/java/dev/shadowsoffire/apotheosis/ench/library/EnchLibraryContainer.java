// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.ench.library;
import net.minecraft.world.inventory.*;
public class EnchLibraryContainer extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<EnchLibraryTile>{public static MenuType TYPE=new MenuType<>((i,v,b)->new EnchLibraryContainer(i,v,b.m_130135_()));
public EnchLibraryContainer(int i,net.minecraft.world.entity.player.Inventory v,net.minecraft.core.BlockPos p){super(TYPE,i,v,p);}
public void onChanged(){}}
