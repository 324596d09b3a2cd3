// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;
import net.minecraft.world.entity.player.*;
public class SimpleMenuProvider implements MenuProvider{MenuProvider c;
/**
 * The title is ignored; the game keeps it.
 */
public SimpleMenuProvider(MenuProvider c,Object t){this.c=c;}
public net.minecraft.world.inventory.AbstractContainerMenu m_7208_(int i,Inventory v,Player p){return c.m_7208_(i,v,p);}}
