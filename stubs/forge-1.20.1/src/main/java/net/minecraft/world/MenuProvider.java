// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;
import net.minecraft.world.entity.player.*;
/**
 * Minecraft's MenuProvider also requires getDisplayName.
 */
public interface MenuProvider{net.minecraft.world.inventory.AbstractContainerMenu m_7208_(int i,Inventory v,Player p);}
