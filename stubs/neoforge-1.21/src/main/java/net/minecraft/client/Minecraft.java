// Stand-in for Minecraft's Minecraft (the client of a singleplayer game).
package net.minecraft.client;
import net.minecraft.server.MinecraftServer;
public class Minecraft {
	static final Minecraft INSTANCE = new Minecraft();
	final MinecraftServer singleplayerServer = new MinecraftServer();
	public net.minecraft.world.entity.player.Player player;
	public net.minecraft.world.level.Level level;
	public net.minecraft.client.gui.screens.Screen screen;
	public static Minecraft getInstance() { return INSTANCE; }
	public MinecraftServer getSingleplayerServer() { return singleplayerServer; }
	public void setScreen(net.minecraft.client.gui.screens.Screen s) { screen = s; if (s != null) s.init(this); }
	/**
	 * This only posts ClientTickEvent.Post, while Minecraft also posts Pre and runs the game tick.
	 */
	public void tick() { net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.client.event.ClientTickEvent.Post()); }
}
