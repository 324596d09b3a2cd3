// Stand-in for NeoForge's PlayerEvent.
package net.neoforged.neoforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public abstract class PlayerEvent extends net.neoforged.bus.api.Event {
	final Player player;
	protected PlayerEvent(Player p) { player = p; }
	public Player getEntity() { return player; }
	public static class PlayerLoggedInEvent extends PlayerEvent { public PlayerLoggedInEvent(Player p) { super(p); } }
	/**
	 * endConquered is dropped; NeoForge keeps it for isEndConquered().
	 */
	public static class PlayerRespawnEvent extends PlayerEvent { public PlayerRespawnEvent(Player p, boolean endConquered) { super(p); } }
	public static class PlayerChangedDimensionEvent extends PlayerEvent { public PlayerChangedDimensionEvent(Player p) { super(p); } }
}
