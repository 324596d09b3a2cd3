// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;
import java.util.*;import net.minecraftforge.event.*;import net.minecraftforge.event.entity.player.*;import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
public class ServerPlayer extends net.minecraft.world.entity.player.Player{public int f_8940_,permissionLevel;
public ServerPlayer(ServerLevel l,com.mojang.authlib.GameProfile g){super(l,g);}
public ServerLevel m_284548_(){return (ServerLevel)m_9236_();}
public boolean m_20310_(int l){return permissionLevel>=l;}
/**
 * Posts no container open event, unlike Forge.
 */
public OptionalInt m_5893_(net.minecraft.world.MenuProvider p){if(f_36096_!=null)m_6915_();f_8940_=f_8940_%100+1;f_36096_=p.m_7208_(f_8940_,m_150109_(),this);return f_36096_==null?OptionalInt.empty():OptionalInt.of(f_8940_);}
public void m_6915_(){m_9230_();net.minecraft.client.player.LocalPlayer c=net.minecraft.client.Minecraft.m_91087_().f_91074_;if(c!=null&&c.connection==this)c.f_36096_=null;}
/**
 * Leaves the menu null, where the game falls back to the inventory menu.
 */
public void m_9230_(){EVENT_BUS.post(new PlayerContainerEvent.Close(this,f_36096_));f_36096_=null;}
public void m_9015_(ServerPlayer o,boolean k){EVENT_BUS.post(new PlayerEvent.Clone(this,o));}
public void m_8119_(){for(TickEvent.Phase h:TickEvent.Phase.values())EVENT_BUS.post(new TickEvent.PlayerTickEvent(h,this));}}
