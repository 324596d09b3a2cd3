// Stand-in for Minecraft's AbstractContainerMenu.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
public abstract class AbstractContainerMenu {
	final MenuType<?> menuType;
	public final int containerId;
	protected AbstractContainerMenu(MenuType<?> t, int id) { menuType = t; containerId = id; }
	public MenuType<?> getType() { return menuType; }
	public abstract boolean stillValid(Player p);
	/**
	 * Minecraft declares this abstract; here it moves nothing.
	 */
	public ItemStack quickMoveStack(Player p, int slot) { return ItemStack.EMPTY; }
}
