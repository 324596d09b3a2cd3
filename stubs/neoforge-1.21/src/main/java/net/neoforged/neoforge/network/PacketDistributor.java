// Stand-in for NeoForge's PacketDistributor (the one client is the singleplayer one).
package net.neoforged.neoforge.network;
public class PacketDistributor {
	public static void sendToPlayer(net.minecraft.server.level.ServerPlayer p, net.minecraft.network.protocol.common.custom.CustomPacketPayload m) {
		net.neoforged.neoforge.network.registration.PayloadRegistrar.send(m, net.minecraft.client.Minecraft.getInstance().player);
	}
}
