/*
 * Carries the mod's two messages over one SimpleChannel. Sync goes from server to client with the
 * stored entries and the bookshelf count. Request goes from client to server with an action code
 * and a type id. Server code calls sync after each change and the screen calls request. Each
 * Request runs on the server thread through PortableWorkstations.store, takeOut or open.
 */
package com.melrotro.network;

import com.melrotro.PortableWorkstations;
import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * One channel: the server sends the stored entries, the client asks to store the held item, take
 * an entry out or open it.
 */
public final class PortableWorkstationsNetwork {
    /**
     * Action codes sent as plain ints; the screen sends OPEN or TAKE_OUT depending on shift, and
     * STORE from its last button.
     */
    public static final int STORE = 0;
    public static final int TAKE_OUT = 1;
    public static final int OPEN = 2;
    /**
     * Client and server must both report exactly this string, or the channel refuses the
     * connection.
     */
    private static final String VERSION = "1";
    private static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("melrotro:main"), () -> VERSION, VERSION::equals, VERSION::equals);

    private PortableWorkstationsNetwork() {
    }

    public static void register() {
        // Ids 0 and 1 tag the two message types on the wire and must match on both sides, so
        // register runs once from the mod constructor.
        CHANNEL.registerMessage(0, Sync.class, Sync::encode, Sync::decode, Sync::handle);
        CHANNEL.registerMessage(1, Request.class, Request::encode, Request::decode, Request::handle);
    }

    /**
     * Sends every entry, in stored order, and the bookshelf count to the player's client.
     */
    public static void sync(ServerPlayer player) {
        // A player without the capability gets no message.
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
            List<SyncEntry> entries = new ArrayList<>();
            for (PortableWorkstationsData.WorkstationEntry entry : data.entries()) {
                entries.add(new SyncEntry(entry.type().id(), entry.displayStack()));
            }
            // Only this player's client receives the list.
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new Sync(entries, data.bookshelves()));
        });
    }

    /**
     * Client side. The type id is ignored for STORE, which always takes the held item.
     */
    public static void request(int action, String type) {
        CHANNEL.sendToServer(new Request(action, type));
    }

    public record SyncEntry(String type, ItemStack stack) {
    }

    private record Sync(List<SyncEntry> entries, int bookshelves) {
        private void encode(FriendlyByteBuf buf) {
            // Wire layout: entry count, then each type id and stack tag, then the bookshelf count;
            // decode reads in the same order.
            buf.writeInt(this.entries.size());
            for (SyncEntry entry : this.entries) {
                buf.m_130070_(entry.type());
                buf.m_130079_(entry.stack().m_41739_(new CompoundTag()));
            }
            buf.writeInt(this.bookshelves);
        }

        private static Sync decode(FriendlyByteBuf buf) {
            List<SyncEntry> entries = new ArrayList<>();
            // Counts down from the size that was read; a size of 0 or less gives an empty list.
            for (int i = buf.readInt(); i > 0; i--) {
                entries.add(new SyncEntry(buf.m_130277_(), ItemStack.m_41712_(buf.m_130260_())));
            }
            return new Sync(entries, buf.readInt());
        }

        private void handle(Supplier<NetworkEvent.Context> context) {
            // The client list is replaced on the game thread, not the network thread.
            context.get().enqueueWork(() -> PortableWorkstationsClientState.apply(this.entries, this.bookshelves));
            context.get().setPacketHandled(true);
        }
    }

    private record Request(int action, String type) {
        private void encode(FriendlyByteBuf buf) {
            buf.writeInt(this.action);
            buf.m_130070_(this.type);
        }

        private static Request decode(FriendlyByteBuf buf) {
            return new Request(buf.readInt(), buf.m_130277_());
        }

        /**
         * A request without a sending player, or with an unknown action, does nothing.
         */
        private void handle(Supplier<NetworkEvent.Context> context) {
            // The sender is read before the work is queued; the null check inside covers a packet
            // with no player.
            ServerPlayer player = context.get().getSender();
            context.get().enqueueWork(() -> {
                if (player == null) {
                    return;
                }
                switch (this.action) {
                    case STORE -> PortableWorkstations.store(player);
                    case TAKE_OUT -> PortableWorkstations.takeOut(player, this.type);
                    case OPEN -> PortableWorkstations.open(player, this.type);
                    default -> {
                    }
                }
            });
            context.get().setPacketHandled(true);
        }
    }
}
