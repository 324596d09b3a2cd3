/*
 * Opens the Apotheosis workstation screens for a player who has no such block placed. open looks
 * up the fixed virtual position for the type and stops early when there is none. Its menu provider
 * builds a block entity from the entry's display stack and wraps menu construction in
 * withVirtualTile, which holds that tile on the current thread while the menu is made. The gem
 * cutting table takes a different path: its menu gets a level access at the player's own position
 * and is opened without a position. Each nested subclass overrides stillValid to return true, so
 * the menu is not closed for lack of a block.
 */
package com.melrotro.common;

import dev.shadowsoffire.apotheosis.affix.augmenting.AugmentingMenu;
import dev.shadowsoffire.apotheosis.affix.reforging.ReforgingMenu;
import dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu;
import dev.shadowsoffire.apotheosis.socket.gem.cutting.GemCuttingMenu;
import dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsApotheosis {
	private PortableWorkstationsApotheosis() {}

	/**
	 * The lambda is called later by openMenu, not here, so type, virtualPos and entry are captured
	 * for that call.
	 */
	public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
		BlockPos virtualPos = PortableWorkstationsVirtualTiles.virtualPosition(type);
		if (virtualPos == null) {
			return;
		}

		var title = Component.translatable(type.defaultBlock().getDescriptionId());
		SimpleMenuProvider provider = new SimpleMenuProvider((containerId, playerInventory, menuPlayer) -> {
			// Gem cutting gets no virtual tile; its menu is bound to the player's current block
			// position instead.
			if (type == WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE) {
				return new PortableGemCuttingMenu(containerId, playerInventory, ContainerLevelAccess.create(player.level(), player.blockPosition()));
			}
			BlockEntity tile = PortableWorkstationsVirtualTiles.createVirtualTile(type, virtualPos, player.level(), entry.displayStack());
			return PortableWorkstationsVirtualTiles.withVirtualTile(tile, () -> createMenu(containerId, playerInventory, type, virtualPos));
		}, title);
		// Only the non-gem-cutting types pass virtualPos along with the menu, matching the
		// position their virtual tile was built at.
		if (type == WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE) {
			player.openMenu(provider);
		}
		else {
			player.openMenu(provider, virtualPos);
		}
	}

	/**
	 * Both reforging types share one menu class, as do both gem cases; any other type yields null.
	 */
	private static AbstractContainerMenu createMenu(int containerId, Inventory playerInventory, WorkstationType type, BlockPos virtualPos) {
		return switch (type) {
			case APOTHEOSIS_SIMPLE_REFORGING_TABLE, APOTHEOSIS_REFORGING_TABLE -> new PortableReforgingMenu(containerId, playerInventory, virtualPos);
			case APOTHEOSIS_SALVAGING_TABLE -> new PortableSalvagingMenu(containerId, playerInventory, virtualPos);
			case APOTHEOSIS_AUGMENTING_TABLE -> new PortableAugmentingMenu(containerId, playerInventory, virtualPos);
			case APOTHEOSIS_GEM_CASE, APOTHEOSIS_ENDER_GEM_CASE -> new PortableGemCaseMenu(containerId, playerInventory, virtualPos);
			default -> null;
		};
	}

	// Override only the validity check so the menus stay open without a placed block.
	private static final class PortableReforgingMenu extends ReforgingMenu {
		private PortableReforgingMenu(int containerId, Inventory inv, BlockPos pos) {
			super(containerId, inv, pos);
		}

		@Override
		public boolean stillValid(Player player) {
			return true;
		}
	}

	private static final class PortableSalvagingMenu extends SalvagingMenu {
		private PortableSalvagingMenu(int containerId, Inventory inv, BlockPos pos) {
			super(containerId, inv, pos);
		}

		@Override
		public boolean stillValid(Player player) {
			return true;
		}
	}

	private static final class PortableGemCuttingMenu extends GemCuttingMenu {
		private PortableGemCuttingMenu(int containerId, Inventory inv, ContainerLevelAccess access) {
			super(containerId, inv, access);
		}

		@Override
		public boolean stillValid(Player player) {
			return true;
		}
	}

	private static final class PortableAugmentingMenu extends AugmentingMenu {
		private PortableAugmentingMenu(int containerId, Inventory inv, BlockPos pos) {
			super(containerId, inv, pos);
		}

		@Override
		public boolean stillValid(Player player) {
			return true;
		}
	}

	private static final class PortableGemCaseMenu extends GemCaseMenu {
		private PortableGemCaseMenu(int containerId, Inventory inv, BlockPos pos) {
			super(containerId, inv, pos);
		}

		@Override
		public boolean stillValid(Player player) {
			return true;
		}
	}
}
