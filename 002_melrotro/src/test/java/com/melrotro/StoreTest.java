/*
 * Checks storing through the screen: one item of the held stack is stored and leaves the hand, and
 * the client sees the stack. Nothing is stored for an item with no workstation type, or for a type
 * already stored.
 */
package com.melrotro;

import static com.melrotro.common.WorkstationType.APOTHEOSIS_GEM_CASE;
import static com.melrotro.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.common.PortableWorkstationsVirtualTiles;
import java.util.List;
import net.minecraft.world.item.*;
import org.junit.jupiter.api.Test;

class StoreTest {
	@Test
	void theHeldWorkstationIsStoredThroughTheKeyAndTheScreen() throws Exception {
		var player = join();
		store(player, APOTHEOSIS_GEM_CASE, 3);

		// From 3 held, one copy is stored, 2 stay in hand, and the sync gives the client a
		// one-item stack.
		assertEquals(1, data(player).entry(APOTHEOSIS_GEM_CASE).displayStack().getCount());
		assertEquals(2, player.getMainHandItem().getCount());
		assertEquals(1, PortableWorkstationsVirtualTiles.clientStack(APOTHEOSIS_GEM_CASE).getCount());
		assertEquals(List.of("block.apotheosis.gem_case", "screen.melrotro.store"), buttons());
	}

	@Test
	void nothingIsStoredWithoutAMatchingTypeOrTwiceForOneType() throws Exception {
		var player = join();
		player.getInventory().setItem(0, new ItemStack(new Item(), 2));
		press("screen.melrotro.store");
		assertTrue(data(player).entries().isEmpty());
		assertEquals(2, player.getMainHandItem().getCount());

		store(player, APOTHEOSIS_GEM_CASE, 2);
		// The gem case is already stored, so this press changes nothing: one entry, and the 2 held
		// after the first store become only 1.
		press("screen.melrotro.store");
		assertEquals(1, data(player).entries().size());
		assertEquals(1, player.getMainHandItem().getCount());
	}
}
