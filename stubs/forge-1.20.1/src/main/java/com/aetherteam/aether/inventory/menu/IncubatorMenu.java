// Stand-in for Aether.
package com.aetherteam.aether.inventory.menu;
/**
 * The inventory and data arguments are ignored here, unlike Aether's menu.
 */
public class IncubatorMenu extends net.minecraft.world.inventory.AbstractFurnaceMenu{public IncubatorMenu(int i,Object v,net.minecraft.world.Container c,Object d){super(i,c);}}
