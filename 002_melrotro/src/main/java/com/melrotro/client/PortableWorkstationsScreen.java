/*
 * Builds the player's workstation menu on the client: one button per type the client holds a stack
 * for, in WorkstationType.values() order, and a store button last. A press closes the screen, then
 * sends an open payload with the type's id or a store payload to the server.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsVirtualTiles;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

/**
 * One button for each type the client holds a stack for, which opens it, and one that stores the
 * held item. Either closes the screen.
 */
public final class PortableWorkstationsScreen extends Screen {
	public PortableWorkstationsScreen() {
		super(Component.translatable("screen.melrotro.title"));
	}

	@Override
	protected void init() {
		// Buttons are 20 high and 24 apart: with two stored types they sit at y 20 and 44, and the
		// store button at 68.
		int y = 20;
		for (WorkstationType type : WorkstationType.values()) {
			// An empty client stack means the type is not stored or was skipped during sync, so it
			// gets no button.
			if (!PortableWorkstationsVirtualTiles.clientStack(type).isEmpty()) {
				// The label is the default block's translated name.
				addRenderableWidget(Button.builder(Component.translatable(type.defaultBlock().getDescriptionId()),
					button -> send(new PortableWorkstationsNetwork.OpenPayload(type.id()))).bounds(20, y, 200, 20).build());
				y += 24;
			}
		}
		addRenderableWidget(Button.builder(Component.translatable("screen.melrotro.store"),
			button -> send(new PortableWorkstationsNetwork.StorePayload())).bounds(20, y, 200, 20).build());
	}

	private void send(CustomPacketPayload payload) {
		// The screen closes before sending, so any menu the server opens in response is not
		// covered by it.
		onClose();
		ClientPacketDistributor.sendToServer(payload);
	}
}
