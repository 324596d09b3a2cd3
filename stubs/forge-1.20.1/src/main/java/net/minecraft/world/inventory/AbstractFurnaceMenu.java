// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;
import net.minecraft.world.*;
public abstract class AbstractFurnaceMenu extends AbstractContainerMenu{Container c;
/**
 * Null menu type here, unlike the game.
 */
protected AbstractFurnaceMenu(int i,Container c){super(null,i);this.c=c;}
public boolean m_6875_(net.minecraft.world.entity.player.Player p){return c.m_6542_(p);}}
