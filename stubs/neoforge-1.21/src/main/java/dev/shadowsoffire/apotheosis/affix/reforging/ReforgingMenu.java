// Stand-in for Apotheosis 8's ReforgingMenu.
package dev.shadowsoffire.apotheosis.affix.reforging;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.BlockEntity;
public class ReforgingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<BlockEntity> {
	public static final net.minecraft.world.inventory.MenuType<ReforgingMenu> TYPE = new net.minecraft.world.inventory.MenuType<>((id, inv, b) -> new ReforgingMenu(id, inv, b.readBlockPos()));
	public ReforgingMenu(int id, Inventory inv, net.minecraft.core.BlockPos p) { super(TYPE, id, inv, p); }
}
