// Stand-in for Aether.
package com.aetherteam.aether.network.packet.clientbound;
import net.minecraft.network.chat.*;import net.minecraft.network.*;
public record OpenSunAltarPacket(Component name,int timeScale){
public void encode(FriendlyByteBuf b){b.m_130070_(name.getString());b.writeInt(timeScale);}
public static OpenSunAltarPacket decode(FriendlyByteBuf b){return new OpenSunAltarPacket(Component.m_237113_(b.m_130277_()),b.readInt());}
public void execute(){net.minecraft.client.Minecraft.m_91087_().m_91152_(new com.aetherteam.aether.client.gui.screen.SunAltarScreen(name,timeScale));}}
