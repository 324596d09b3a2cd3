// Stand-in for NeoForge's IPayloadContext (work runs at once).
package net.neoforged.neoforge.network.handling;
public record IPayloadContext(net.minecraft.world.entity.player.Player player) {
	public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable r) { r.run(); return java.util.concurrent.CompletableFuture.completedFuture(null); }
}
