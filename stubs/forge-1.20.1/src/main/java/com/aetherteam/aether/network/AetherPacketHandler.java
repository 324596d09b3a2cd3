// Stand-in for Aether.
package com.aetherteam.aether.network;
import net.minecraftforge.network.simple.*;import com.aetherteam.aether.network.packet.clientbound.*;
public class AetherPacketHandler{public static SimpleChannel INSTANCE=new SimpleChannel();
static{INSTANCE.registerMessage(0,OpenSunAltarPacket.class,OpenSunAltarPacket::encode,OpenSunAltarPacket::decode,(m,c)->m.execute());}}
