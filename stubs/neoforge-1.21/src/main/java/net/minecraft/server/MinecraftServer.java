// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;
public class MinecraftServer {
	final net.minecraft.server.level.ServerLevel overworld = new net.minecraft.server.level.ServerLevel();
	public net.minecraft.server.level.ServerLevel overworld() { return overworld; }
}
