// Stand-in for Minecraft's ServerPlayer (with NeoForge's openMenu taking extra data).
package net.minecraft.server.level;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
public class ServerPlayer extends Player {
	int containerCounter;
	public ServerPlayer(ServerLevel l) { super(l); }
	public ServerLevel level() { return (ServerLevel) super.level(); }
	public OptionalInt openMenu(SimpleMenuProvider m) { return openMenu(m, b -> {}); }
	public OptionalInt openMenu(SimpleMenuProvider m, net.minecraft.core.BlockPos p) { return openMenu(m, b -> b.writeBlockPos(p)); }
	public OptionalInt openMenu(SimpleMenuProvider m, Consumer<RegistryFriendlyByteBuf> extra) {
		if (containerMenu != inventoryMenu) closeContainer();
		var menu = m.menuConstructor().createMenu(containerCounter = containerCounter % 100 + 1, getInventory(), this);
		if (menu == null) return OptionalInt.empty();
		var b = new RegistryFriendlyByteBuf();
		extra.accept(b);
		Player c = Minecraft.getInstance().player;
		// The client menu is built at once from the buffer, with no packet sent and no
		// PlayerContainerEvent.Open posted.
		c.containerMenu = menu.getType().create(menu.containerId, c.getInventory(), b);
		containerMenu = menu;
		return OptionalInt.of(menu.containerId);
	}
	public void closeContainer() {
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerContainerEvent.Close(this, containerMenu));
		containerMenu = inventoryMenu;
		Player c = Minecraft.getInstance().player;
		c.containerMenu = c.inventoryMenu;
	}
	/**
	 * Only attachments are copied; Minecraft also copies other player state.
	 */
	public void restoreFrom(ServerPlayer that, boolean keepEverything) { copyAttachments(that, keepEverything); }
}
