// Stand-in for Nitrogen.
package com.aetherteam.nitrogen.network;
public class PacketRelay{public static <MSG> void sendToPlayer(net.minecraftforge.network.simple.SimpleChannel c,MSG m,net.minecraft.server.level.ServerPlayer p){c.send(net.minecraftforge.network.PacketDistributor.PLAYER.with(()->p),m);}}
