// Stand-in for Minecraft's SimpleMenuProvider.
package net.minecraft.world;
import net.minecraft.world.entity.player.*;
/**
 * Only stores both values, with no createMenu, unlike Minecraft's.
 */
public record SimpleMenuProvider(MenuConstructor menuConstructor, net.minecraft.network.chat.Component title) {
	public interface MenuConstructor { net.minecraft.world.inventory.AbstractContainerMenu createMenu(int id, Inventory inv, Player p); }
}
