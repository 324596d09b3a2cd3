/*
 * Checks that in a game loaded without Apotheosis, an open request for a stored Apotheosis type
 * leaves the inventory menu open, while a stored Apothic Enchanting type still opens.
 */
package com.melrotro;

import static com.melrotro.common.WorkstationType.*;
import static com.melrotro.Host.*;
import static org.junit.jupiter.api.Assertions.*;

import com.melrotro.client.PortableWorkstationsClient;
import com.melrotro.network.PortableWorkstationsNetwork.OpenPayload;
import dev.shadowsoffire.apothic_enchanting.ApothicEnchanting;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import org.junit.jupiter.api.Test;

/** Runs in a game without Apotheosis. */
class UnavailableTest {
	@Test
	void aStoredTypeOfAModThatIsNotLoadedOpensNothing() throws Exception {
		var player = join(ApothicEnchanting.class, PortableWorkstations.class, PortableWorkstationsClient.class);
		// Added straight to the data, bypassing the store request.
		data(player).add(APOTHEOSIS_GEM_CASE, new ItemStack(APOTHEOSIS_GEM_CASE.defaultBlock().asItem()));
		store(player, APOTHIC_ENCHANTING_LIBRARY, 1);

		ClientPacketDistributor.sendToServer(new OpenPayload(APOTHEOSIS_GEM_CASE.id()));
		assertSame(player.inventoryMenu, player.containerMenu);
		// This request is the control: with its mod loaded it does replace the inventory menu.
		ClientPacketDistributor.sendToServer(new OpenPayload(APOTHIC_ENCHANTING_LIBRARY.id()));
		assertNotSame(player.inventoryMenu, player.containerMenu);
	}
}
