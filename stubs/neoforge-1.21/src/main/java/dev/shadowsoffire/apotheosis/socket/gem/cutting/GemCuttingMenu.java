// Stand-in for Apotheosis 8's GemCuttingMenu.
package dev.shadowsoffire.apotheosis.socket.gem.cutting;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
public class GemCuttingMenu extends AbstractContainerMenu {
	public static final MenuType<GemCuttingMenu> TYPE = new MenuType<>((id, inv, b) -> new GemCuttingMenu(id, inv, ContainerLevelAccess.NULL));
	final ContainerLevelAccess access;
	public GemCuttingMenu(int id, Inventory inv, ContainerLevelAccess a) { super(TYPE, id); access = a; }
	public boolean stillValid(Player p) { return access.level() == null || p.canInteractWithBlock(access.pos(), 4); }
}
