/*
 * Checks on the client that menus at virtual positions get a tile rebuilt from synced data and
 * pass stillValid, while menus at ordinary positions keep their own distance check.
 */
package com.melrotro;

import static com.melrotro.common.WorkstationType.*;
import static com.melrotro.Host.*;
import static dev.shadowsoffire.apotheosis.socket.gem.Purity.NORMAL;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.common.WorkstationType;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu;
import dev.shadowsoffire.apotheosis.socket.gem.storage.*;
import dev.shadowsoffire.apothic_enchanting.library.EnchLibraryContainer;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

class ClientTest {
	@Test
	void clientMenusAtVirtualPositionsRebuildTheirTileFromTheSyncAndStayValid() throws Exception {
		var player = join();
		for (var type : new WorkstationType[] {APOTHEOSIS_SALVAGING_TABLE, APOTHIC_ENCHANTING_LIBRARY, APOTHEOSIS_GEM_CASE}) {
			store(player, type, 1);
			open(type);
			assertTrue(MC.player.containerMenu.stillValid(MC.player), type.id());
		}
		((GemCaseTile) tile(player.containerMenu)).depositGem(Apotheosis.gem(RUBY, NORMAL, 3));
		// Reopening after the server-side deposit gives the client a newly built tile, which the
		// checks below expect to hold the 3 rubies.
		open(APOTHEOSIS_GEM_CASE);

		var clientTile = (GemCaseTile) tile(MC.player.containerMenu);
		assertTrue(clientTile.getLevel().isClientSide());
		assertEquals(3, clientTile.extractGem(RUBY, NORMAL, 9).getCount());
	}

	@Test
	void menusAwayFromVirtualPositionsKeepTheirOwnDistanceCheck() throws Exception {
		join();
		var client = MC.player;
		var inv = client.getInventory();
		// A menu off the virtual row keeps its own stillValid: 3 blocks away passes, while farther
		// positions fail.
		assertTrue(new GemCaseMenu(1, inv, new BlockPos(3, 0, 0)).stillValid(client));
		assertFalse(new GemCaseMenu(1, inv, new BlockPos(-10, -65, 0)).stillValid(client));
		assertFalse(new SalvagingMenu(1, inv, new BlockPos(-3, -65, 1)).stillValid(client));
		var library = new EnchLibraryContainer(1, inv, new BlockPos(-8, 64, 0));
		assertFalse(library.stillValid(client));
		// No block stands at this ordinary position, so the level lookup finds nothing and the
		// tile stays null.
		assertNull(tile(library));
	}
}
