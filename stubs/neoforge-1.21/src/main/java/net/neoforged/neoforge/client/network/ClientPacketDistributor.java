// Stand-in for NeoForge's ClientPacketDistributor.
package net.neoforged.neoforge.client.network;
public class ClientPacketDistributor {
	public static void sendToServer(net.minecraft.network.protocol.common.custom.CustomPacketPayload m) {
		var mc = net.minecraft.client.Minecraft.getInstance();
		// Handled at once, unlike NeoForge's network send.
		net.neoforged.neoforge.network.registration.PayloadRegistrar.send(m, mc.getSingleplayerServer().overworld().getPlayerByUUID(mc.player.getUUID()));
	}
}
