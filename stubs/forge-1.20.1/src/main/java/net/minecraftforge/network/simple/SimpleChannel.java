// Stand-in for Forge.
package net.minecraftforge.network.simple;
import java.util.*;import java.util.function.*;import net.minecraftforge.network.*;import net.minecraft.client.*;import net.minecraft.network.*;
public class SimpleChannel{Map<Class<?>,Object[]> m=new HashMap<>();
public <M> void registerMessage(int i,Class<M> c,BiConsumer<M,FriendlyByteBuf> e,Function<FriendlyByteBuf,M> d,BiConsumer<M,Supplier<NetworkEvent.Context>> h){m.put(c,new Object[]{e,d,h});}
/**
 * Delivers in the same JVM only when the local player matches the target, with a null sender;
 * Forge sends the message over the network.
 */
public void send(PacketDistributor.PacketTarget t,Object msg){net.minecraft.client.player.LocalPlayer c=Minecraft.m_91087_().f_91074_;if(c!=null&&c.connection==t.player())deliver(msg,null);}
public void sendToServer(Object msg){deliver(msg,Minecraft.m_91087_().f_91074_.connection);}
void deliver(Object msg,net.minecraft.server.level.ServerPlayer s){Object[] h=m.get(msg.getClass());FriendlyByteBuf b=new FriendlyByteBuf(io.netty.buffer.Unpooled.buffer());((BiConsumer)h[0]).accept(msg,b);NetworkEvent.Context c=new NetworkEvent.Context(s);((BiConsumer)h[2]).accept(((Function)h[1]).apply(b),(Supplier)()->c);}}
