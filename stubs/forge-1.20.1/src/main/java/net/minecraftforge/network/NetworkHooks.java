// Stand-in for Forge.
package net.minecraftforge.network;
import net.minecraft.server.level.*;import net.minecraft.network.*;import net.minecraft.world.*;
public class NetworkHooks{public static void openScreen(ServerPlayer p,MenuProvider m){openScreen(p,m,null);}
/**
 * Builds the client menu in the same JVM when the local player's connection matches, instead of
 * sending Forge's open-screen packet.
 */
public static void openScreen(ServerPlayer p,MenuProvider m,net.minecraft.core.BlockPos pos){if(p.m_5893_(m).isEmpty())return;FriendlyByteBuf b=new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());if(pos!=null)b.m_130064_(pos);net.minecraft.client.player.LocalPlayer c=net.minecraft.client.Minecraft.m_91087_().f_91074_;if(c!=null&&c.connection==p)c.f_36096_=p.f_36096_.m_6772_().create(p.f_8940_,c.m_150109_(),b);}}
