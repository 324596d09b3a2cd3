/*
 * Opens the Apothic Enchanting library screen for a player with no library block placed. It
 * follows the same route as the Apotheosis opener: find the fixed virtual position for the type,
 * build a block entity from the entry's display stack, and hold that tile on the thread while the
 * menu is made. It then calls openMenu with that position. A null position ends the call with
 * nothing opened. Both library types use the same menu class, whose stillValid always returns
 * true.
 */
package com.melrotro.common;

import dev.shadowsoffire.apothic_enchanting.library.EnchLibraryContainer;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsApothicEnchanting {
	private PortableWorkstationsApothicEnchanting() {}

	public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
		BlockPos virtualPos = PortableWorkstationsVirtualTiles.virtualPosition(type);
		if (virtualPos == null) {
			return;
		}

		var title = Component.translatable(type.defaultBlock().getDescriptionId());
		SimpleMenuProvider provider = new SimpleMenuProvider((containerId, playerInventory, menuPlayer) -> {
			BlockEntity tile = PortableWorkstationsVirtualTiles.createVirtualTile(type, virtualPos, player.level(), entry.displayStack());
			return PortableWorkstationsVirtualTiles.withVirtualTile(tile, () -> new PortableLibraryMenu(containerId, playerInventory, virtualPos));
		}, title);
		player.openMenu(provider, virtualPos);
	}

	// Keeps the library menu open without a placed block.
	private static final class PortableLibraryMenu extends EnchLibraryContainer {
		private PortableLibraryMenu(int containerId, Inventory inv, BlockPos pos) {
			super(containerId, inv, pos);
		}

		@Override
		public boolean stillValid(Player player) {
			return true;
		}
	}
}
