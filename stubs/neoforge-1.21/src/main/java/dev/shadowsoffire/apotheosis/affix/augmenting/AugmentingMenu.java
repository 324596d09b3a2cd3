// Stand-in for Apotheosis 8's AugmentingMenu.
package dev.shadowsoffire.apotheosis.affix.augmenting;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.block.entity.BlockEntity;
public class AugmentingMenu extends dev.shadowsoffire.placebo.menu.BlockEntityMenu<BlockEntity> {
	public static final net.minecraft.world.inventory.MenuType<AugmentingMenu> TYPE = new net.minecraft.world.inventory.MenuType<>((id, inv, b) -> new AugmentingMenu(id, inv, b.readBlockPos()));
	public AugmentingMenu(int id, Inventory inv, net.minecraft.core.BlockPos p) { super(TYPE, id, inv, p); }
}
