/*
 * Checks that what a stored workstation's tile holds is written to the player's attachment. Gem
 * case and library changes made through an open menu must appear in a tile rebuilt from the stored
 * stack, both while the menu is open and after closing. The data must also outlast saving, loading
 * and death. savedTile builds that fresh tile from the stored displayStack on each call.
 */
package com.melrotro;

import static com.melrotro.Host.*;
import static com.melrotro.common.WorkstationType.*;
import static dev.shadowsoffire.apotheosis.socket.gem.Purity.*;
import static net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.common.*;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.socket.gem.Purity;
import dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile;
import dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;

class PersistTest {
	@Test
	void gemCaseChangesSaveWhileOpenAndComeBackOnReopening() throws Exception {
		var player = join();
		store(player, APOTHEOSIS_GEM_CASE, 1);
		open(APOTHEOSIS_GEM_CASE);
		var tile = (GemCaseTile) tile(player.containerMenu);

		tile.depositGem(Apotheosis.gem(RUBY, NORMAL, 5));
		assertEquals(5, savedGems(player, NORMAL));
		tile.upgradeGem(RUBY, NORMAL, player.getInventory());
		assertEquals(1, savedGems(player, FLAWLESS));
		// 5 were deposited and the upgrade made 1 flawless; since extracting 1 leaves 2, the
		// upgrade must have left 3 normal.
		tile.extractGem(RUBY, NORMAL, 1);
		assertEquals(2, savedGems(player, NORMAL));

		// The reopened menu's tile comes from the stored stack, so asking for 9 yields only the 2
		// left.
		open(APOTHEOSIS_GEM_CASE);
		assertEquals(2, ((GemCaseTile) tile(player.containerMenu)).extractGem(RUBY, NORMAL, 9).getCount());
	}

	@Test
	void libraryChangesSaveWhileOpenAndOnClosing() throws Exception {
		var player = join();
		store(player, APOTHIC_ENCHANTING_LIBRARY, 1);
		open(APOTHIC_ENCHANTING_LIBRARY);
		var tile = (EnchLibraryTile) tile(player.containerMenu);
		tile.depositBook(book(3));
		assertEquals(3, savedLevel(player, 3));
		// After level 2 is taken out, a level 3 can no longer be drawn from the saved tile.
		tile.extractEnchant(book(0), SHARPNESS, 2);
		assertEquals(0, savedLevel(player, 3));

		// loadWithComponents replaces the open tile's contents with those of a separate tile
		// holding a level 4 book, without a deposit or extract on the open tile. The assertion
		// after closing expects that close to have written this to the attachment.
		var unheard = (EnchLibraryTile) savedTile(player, APOTHIC_ENCHANTING_LIBRARY);
		unheard.depositBook(book(4));
		tile.loadWithComponents(TagValueInput.create(null, null, unheard.saveWithoutMetadata(null)));
		player.closeContainer();
		assertEquals(4, savedLevel(player, 4));
	}

	@Test
	void theDataSurvivesSavingAndDeath() throws Exception {
		var player = join();
		store(player, APOTHEOSIS_GEM_CASE, 1);
		open(APOTHEOSIS_GEM_CASE);
		((GemCaseTile) tile(player.containerMenu)).depositGem(Apotheosis.gem(RUBY, NORMAL, 4));

		// The player is saved into a tag and loaded into a new player, which must carry the
		// attachment's 4 rubies.
		var output = TagValueOutput.createWithContext(null, null);
		player.saveWithoutId(output);
		var loaded = new ServerPlayer(player.level());
		loaded.load(TagValueInput.create(null, null, output.buildResult()));
		assertEquals(4, savedGems(loaded, NORMAL));

		var reborn = new ServerPlayer(player.level());
		// false is the death case, so the entries reach the reborn player through copyOnDeath.
		reborn.restoreFrom(player, false);
		// Clearing client stacks first means the last check passes only if handling the respawn
		// event sends a new sync.
		PortableWorkstationsVirtualTiles.clearClientStacks();
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(reborn, false));
		assertEquals(4, savedGems(reborn, NORMAL));
		assertFalse(PortableWorkstationsVirtualTiles.clientStack(APOTHEOSIS_GEM_CASE).isEmpty());
	}

	/**
	 * Asking for 99 makes the returned count all the saved tile holds of that purity.
	 */
	private static int savedGems(ServerPlayer player, Purity purity) {
		return ((GemCaseTile) savedTile(player, APOTHEOSIS_GEM_CASE)).extractGem(RUBY, purity, 99).getCount();
	}

	private static int savedLevel(ServerPlayer player, int level) {
		// A blank book receives the extracted level, and 0 comes back when the saved tile cannot
		// give that level.
		var book = book(0);
		((EnchLibraryTile) savedTile(player, APOTHIC_ENCHANTING_LIBRARY)).extractEnchant(book, SHARPNESS, level);
		return book.get(STORED_ENCHANTMENTS).getOrDefault(SHARPNESS, 0);
	}

	private static BlockEntity savedTile(ServerPlayer player, WorkstationType type) {
		var stack = data(player).entry(type).displayStack();
		return PortableWorkstationsVirtualTiles.createVirtualTile(type, PortableWorkstationsVirtualTiles.virtualPosition(type), player.level(), stack);
	}
}
