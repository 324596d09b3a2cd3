/*
 * Client side of the mod: it registers the open key, P by default, and checks it after each client
 * tick, opening the workstation screen when the player is in a world with no other screen up.
 */
package com.melrotro.client;

import com.melrotro.PortableWorkstations;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * The client dist restricts this entry point to the client, so the key and screen code never load
 * on a dedicated server.
 */
@Mod(value = PortableWorkstations.MOD_ID, dist = Dist.CLIENT)
public final class PortableWorkstationsClient {
	public static final KeyMapping OPEN_KEY = new KeyMapping("key.melrotro.open", InputConstants.KEY_P, KeyMapping.Category.MISC);

	public PortableWorkstationsClient(IEventBus modBus) {
		modBus.addListener(RegisterKeyMappingsEvent.class, event -> event.register(OPEN_KEY));
		NeoForge.EVENT_BUS.addListener(ClientTickEvent.Post.class, event -> onClientTick());
	}

	/**
	 * The key opens the screen only in a world and when no other screen is open.
	 */
	private static void onClientTick() {
		Minecraft minecraft = Minecraft.getInstance();
		// Every queued click is drained; after the first opens the screen, later clicks in the
		// same tick find it set and do nothing.
		while (OPEN_KEY.consumeClick()) {
			if (minecraft.player != null && minecraft.screen == null) {
				minecraft.setScreen(new PortableWorkstationsScreen());
			}
		}
	}
}
