// Stand-in for Minecraft's ServerLevel (a new player logs in as singleplayer does: the client gets its player and level).
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
public class ServerLevel extends Level {
	final List<ServerPlayer> players = new ArrayList<>();
	public ServerLevel() { super(false); }
	public List<ServerPlayer> players() { return players; }
	public void addNewPlayer(ServerPlayer p) {
		players.add(p);
		var mc = net.minecraft.client.Minecraft.getInstance();
		mc.player = new Player(mc.level = new Level(true));
		mc.player.setUUID(p.getUUID());
		net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(p));
	}
	/**
	 * An unknown UUID throws NoSuchElementException here, where Minecraft returns null.
	 */
	public ServerPlayer getPlayerByUUID(UUID u) { return players.stream().filter(p -> p.getUUID().equals(u)).findFirst().get(); }
	public void sendBlockUpdated(BlockPos p, BlockState o, BlockState n, int flags) {
		if (p.getY() < -64 || p.getY() > 319) throw new IllegalArgumentException("Position out of build height: " + p);
	}
}
