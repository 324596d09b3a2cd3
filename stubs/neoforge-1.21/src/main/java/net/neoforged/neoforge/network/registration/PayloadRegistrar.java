// Stand-in for NeoForge's PayloadRegistrar (a sent payload is encoded, decoded and handled at once).
package net.neoforged.neoforge.network.registration;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;
@SuppressWarnings("unchecked")
public class PayloadRegistrar {
	static final Map<CustomPacketPayload.Type<?>, Object[]> HANDLERS = new HashMap<>();
	public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> t, StreamCodec<? super RegistryFriendlyByteBuf, T> c, BiConsumer<T, IPayloadContext> h) { HANDLERS.put(t, new Object[] {c, h}); return this; }
	/**
	 * No direction kept; both sides share one map.
	 */
	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> t, StreamCodec<? super RegistryFriendlyByteBuf, T> c, BiConsumer<T, IPayloadContext> h) { return playToClient(t, c, h); }
	/**
	 * Handled at once on this thread, not sent over the connection.
	 */
	public static <T extends CustomPacketPayload> void send(T payload, net.minecraft.world.entity.player.Player to) {
		Object[] h = HANDLERS.get(payload.type());
		var c = (StreamCodec<RegistryFriendlyByteBuf, T>) h[0];
		var b = new RegistryFriendlyByteBuf();
		c.encode(b, payload);
		((BiConsumer<T, IPayloadContext>) h[1]).accept(c.decode(b), new IPayloadContext(to));
	}
}
