// Stand-in for Apotheosis 8's SalvagingMenu.
package dev.shadowsoffire.apotheosis.affix.salvaging;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.BlockEntity;
public class SalvagingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<BlockEntity> {
	public static final net.minecraft.world.inventory.MenuType<SalvagingMenu> TYPE = new net.minecraft.world.inventory.MenuType<>((id, inv, b) -> new SalvagingMenu(id, inv, b.readBlockPos()));
	public SalvagingMenu(int id, Inventory inv, net.minecraft.core.BlockPos p) { super(TYPE, id, inv, p); }
	public boolean stillValid(Player p) { return super.stillValid(p); }
}
