/*
 * Wires the mod's server side: it registers the player data capability and the network payloads on
 * the mod bus, then on the game bus saves a virtual tile when its menu closes and resends the
 * player's entries on login, respawn and dimension change. Both game-bus handlers act only for
 * server players, so client-side events pass through with no effect.
 */
package com.melrotro;

import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsVirtualTiles;
import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerContainerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@Mod(PortableWorkstations.MOD_ID)
public final class PortableWorkstations {
	public static final String MOD_ID = "melrotro";

	/**
	 * A closed menu saves its virtual tile into the player's entry. Login, respawn and a dimension
	 * change send the player their entries.
	 */
	public PortableWorkstations(IEventBus modBus) {
		PortableWorkstationsCapability.register(modBus);
		// Payload handlers are registered when the mod bus fires its registration event, not in
		// this constructor.
		modBus.addListener(RegisterPayloadHandlersEvent.class, PortableWorkstationsNetwork::register);
		NeoForge.EVENT_BUS.addListener(PlayerContainerEvent.Close.class, PortableWorkstations::onContainerClosed);
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerLoggedInEvent.class, PortableWorkstations::sync);
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerRespawnEvent.class, PortableWorkstations::sync);
		NeoForge.EVENT_BUS.addListener(PlayerEvent.PlayerChangedDimensionEvent.class, PortableWorkstations::sync);
	}

	/**
	 * Client-side closes also fire this event; only a server player has an entry to save into.
	 */
	private static void onContainerClosed(PlayerContainerEvent.Close event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PortableWorkstationsVirtualTiles.onContainerClosed(player, event.getContainer());
		}
	}

	/**
	 * One handler serves all three events through their shared PlayerEvent type.
	 */
	private static void sync(PlayerEvent event) {
		if (event.getEntity() instanceof ServerPlayer player) {
			PortableWorkstationsNetwork.sync(player);
		}
	}
}
