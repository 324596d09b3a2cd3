// Stand-in for Apothic Enchanting's EnchLibraryContainer (moving a stack in deposits it).
package dev.shadowsoffire.apothic_enchanting.library;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;
public class EnchLibraryContainer extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<EnchLibraryTile> {
	public static final net.minecraft.world.inventory.MenuType<EnchLibraryContainer> TYPE = new net.minecraft.world.inventory.MenuType<>((id, inv, b) -> new EnchLibraryContainer(id, inv, b.readBlockPos()));
	public EnchLibraryContainer(int id, Inventory inv, net.minecraft.core.BlockPos p) { super(TYPE, id, inv, p); }
	public boolean stillValid(Player p) { return super.stillValid(p); }
	public ItemStack quickMoveStack(Player p, int slot) { tile.depositBook(p.getInventory().getItem(slot)); return ItemStack.EMPTY; }
}
