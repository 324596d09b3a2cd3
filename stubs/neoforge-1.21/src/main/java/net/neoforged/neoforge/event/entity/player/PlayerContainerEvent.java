// Stand-in for NeoForge's PlayerContainerEvent.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
public abstract class PlayerContainerEvent extends PlayerEvent {
	final AbstractContainerMenu container;
	protected PlayerContainerEvent(Player p, AbstractContainerMenu c) { super(p); container = c; }
	public AbstractContainerMenu getContainer() { return container; }
	/**
	 * Only Close exists here; NeoForge also has Open.
	 */
	public static class Close extends PlayerContainerEvent { public Close(Player p, AbstractContainerMenu c) { super(p, c); } }
}
