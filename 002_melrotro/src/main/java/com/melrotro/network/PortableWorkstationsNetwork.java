/*
 * Moves portable workstation state between server and client with three payloads. The server
 * pushes a player's whole entry list in SyncPayload, which the client copies into
 * PortableWorkstationsVirtualTiles. The client sends StorePayload to store its main-hand item and
 * OpenPayload to open a stored type. Server handlers read and change the player's DATA attachment,
 * and a successful store ends with sync so the client list follows the server one.
 */
package com.melrotro.network;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsApothicEnchanting;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.PortableWorkstationsVirtualTiles;
import com.melrotro.common.WorkstationType;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * The server sends a player all of their entries; the client asks to store its held item or to
 * open a stored type.
 */
public final class PortableWorkstationsNetwork {
	private PortableWorkstationsNetwork() {}

	public static void register(RegisterPayloadHandlersEvent event) {
		// enqueueWork runs each server handler on the server thread instead of the network thread.
		// The cast to ServerPlayer fits because these two payloads are handled on the server only.
		event.registrar("1")
			.playToClient(SyncPayload.TYPE, SyncPayload.CODEC, PortableWorkstationsNetwork::handleSync)
			.playToServer(StorePayload.TYPE, StorePayload.CODEC, (payload, context) -> context.enqueueWork(() -> store((ServerPlayer)context.player())))
			.playToServer(OpenPayload.TYPE, OpenPayload.CODEC, (payload, context) -> context.enqueueWork(() -> open((ServerPlayer)context.player(), payload.typeId())));
	}

	/**
	 * The client keeps only what the latest sync sent, so a change to the entries reaches it only
	 * when this runs again.
	 */
	public static void sync(ServerPlayer player) {
		List<SyncEntry> entries = new ArrayList<>();
		for (var entry : player.getData(PortableWorkstationsCapability.DATA).entries()) {
			entries.add(new SyncEntry(entry.type().id(), entry.displayStack()));
		}
		PacketDistributor.sendToPlayer(player, new SyncPayload(entries));
	}

	/**
	 * Replaces all client stacks. Type ids this client does not know are skipped.
	 */
	private static void handleSync(SyncPayload payload, IPayloadContext context) {
		context.enqueueWork(() -> {
			// Clearing first makes each sync a full replacement, so a type left out of the payload
			// keeps no old stack on the client.
			PortableWorkstationsVirtualTiles.clearClientStacks();
			for (SyncEntry entry : payload.entries()) {
				WorkstationType type = WorkstationType.byId(entry.typeId());
				if (type != null) {
					PortableWorkstationsVirtualTiles.setClientStack(type, entry.stack());
				}
			}
		});
	}

	/**
	 * Nothing is stored when no Apotheosis type matches the held stack or that type is already stored.
	 * Otherwise one item leaves the hand.
	 */
	private static void store(ServerPlayer player) {
		ItemStack held = player.getMainHandItem();
		WorkstationType type = WorkstationType.fromStack(held);
		// Evaluation stops at the first true test, so add runs only for an Apotheosis type. Its
		// null result for a type already stored leaves the hand as it was.
		if (type == null || !type.isApotheosis() || player.getData(PortableWorkstationsCapability.DATA).add(type, held) == null) {
			return;
		}

		// add kept its own one-item copy, so this shrink leaves it alone: holding 3 leaves 2 in
		// hand and 1 stored.
		held.shrink(1);
		sync(player);
	}

	/**
	 * Unknown ids, unavailable types and types the player has not stored open nothing, and so do
	 * the vanilla types, which have no open code here.
	 */
	private static void open(ServerPlayer player, String typeId) {
		WorkstationType type = WorkstationType.byId(typeId);
		// The type is checked before the entry, so a stored type that fails isAvailable still
		// opens nothing.
		if (type == null || !type.isAvailable()) {
			return;
		}

		PortableWorkstationsData.WorkstationEntry entry = player.getData(PortableWorkstationsCapability.DATA).entry(type);
		if (entry == null) {
			return;
		}

		if (type.isApotheosisCore()) {
			PortableWorkstationsApotheosis.open(player, type, entry);
		}
		else if (type.isApothicEnchanting()) {
			PortableWorkstationsApothicEnchanting.open(player, type, entry);
		}
	}

	public record SyncEntry(String typeId, ItemStack stack) {}

	public record SyncPayload(List<SyncEntry> entries) implements CustomPacketPayload {
		public static final Type<SyncPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("melrotro", "sync"));
		/**
		 * Writes the entry count as a varint, then each id and stack in order; the optional stack
		 * codec also takes an empty stack. Two entries go out as 2, id, stack, id, stack, and a
		 * count of 0 reads back as an empty list.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, SyncPayload> CODEC = StreamCodec.of((buf, payload) -> {
			buf.writeVarInt(payload.entries().size());
			for (SyncEntry entry : payload.entries()) {
				buf.writeUtf(entry.typeId());
				ItemStack.OPTIONAL_STREAM_CODEC.encode(buf, entry.stack());
			}
		}, buf -> {
			List<SyncEntry> entries = new ArrayList<>();
			for (int i = buf.readVarInt(); i > 0; i--) {
				entries.add(new SyncEntry(buf.readUtf(), ItemStack.OPTIONAL_STREAM_CODEC.decode(buf)));
			}
			return new SyncPayload(entries);
		});

		@Override
		public Type<SyncPayload> type() {
			return TYPE;
		}
	}

	public record StorePayload() implements CustomPacketPayload {
		public static final Type<StorePayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("melrotro", "store"));
		/**
		 * With no fields, this codec writes and reads nothing; the server picks what to store from
		 * the held item.
		 */
		public static final StreamCodec<RegistryFriendlyByteBuf, StorePayload> CODEC = StreamCodec.of((buf, payload) -> {}, buf -> new StorePayload());

		@Override
		public Type<StorePayload> type() {
			return TYPE;
		}
	}

	public record OpenPayload(String typeId) implements CustomPacketPayload {
		public static final Type<OpenPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("melrotro", "open"));
		public static final StreamCodec<RegistryFriendlyByteBuf, OpenPayload> CODEC = StreamCodec.of((buf, payload) -> buf.writeUtf(payload.typeId()), buf -> new OpenPayload(buf.readUtf()));

		@Override
		public Type<OpenPayload> type() {
			return TYPE;
		}
	}
}
