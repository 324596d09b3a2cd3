// Stand-in for Forge.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.inventory.AbstractContainerMenu;
public class PlayerContainerEvent extends PlayerEvent{AbstractContainerMenu c;
PlayerContainerEvent(net.minecraft.world.entity.player.Player p,AbstractContainerMenu c){super(p);this.c=c;}
public AbstractContainerMenu getContainer(){return c;}
public static class Close extends PlayerContainerEvent{public Close(net.minecraft.world.entity.player.Player p,AbstractContainerMenu c){super(p,c);}}}
