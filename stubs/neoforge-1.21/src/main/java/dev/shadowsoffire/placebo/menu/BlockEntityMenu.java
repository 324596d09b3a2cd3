// Stand-in for Placebo's BlockEntityMenu.
package dev.shadowsoffire.placebo.menu;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
public abstract class BlockEntityMenu<T extends BlockEntity> extends net.minecraft.world.inventory.AbstractContainerMenu {
	protected final BlockPos pos;
	protected final Level level;
	protected final T tile;
	@SuppressWarnings("unchecked")
	protected BlockEntityMenu(net.minecraft.world.inventory.MenuType<?> t, int id, net.minecraft.world.entity.player.Inventory inv, BlockPos p) { super(t, id); pos = p; level = inv.player.level(); tile = (T) level.getBlockEntity(p); }
	public boolean stillValid(net.minecraft.world.entity.player.Player p) { return p.canInteractWithBlock(pos, 4); }
}
