// Stand-in for Apotheosis 8's GemCaseMenu (moving a stack in deposits it).
package dev.shadowsoffire.apotheosis.socket.gem.storage;
import net.minecraft.world.entity.player.*;
public class GemCaseMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<GemCaseTile> {
	public static final net.minecraft.world.inventory.MenuType<GemCaseMenu> TYPE = new net.minecraft.world.inventory.MenuType<>((id, inv, b) -> new GemCaseMenu(id, inv, b.readBlockPos()));
	public GemCaseMenu(int id, Inventory inv, net.minecraft.core.BlockPos p) { super(TYPE, id, inv, p); }
	public boolean stillValid(Player p) { return super.stillValid(p); }
	public net.minecraft.world.item.ItemStack quickMoveStack(Player p, int slot) { tile.depositGem(p.getInventory().getItem(slot)); return net.minecraft.world.item.ItemStack.EMPTY; }
}
