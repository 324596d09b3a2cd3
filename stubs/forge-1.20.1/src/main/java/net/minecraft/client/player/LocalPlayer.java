// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.player;
import net.minecraft.server.level.*;
/**
 * connection is a ServerPlayer here, a ClientPacketListener in Minecraft.
 */
public class LocalPlayer extends net.minecraft.world.entity.player.Player{public ServerPlayer connection;
public LocalPlayer(net.minecraft.client.multiplayer.ClientLevel l,ServerPlayer c){super(l,c.m_36316_());connection=c;}}
