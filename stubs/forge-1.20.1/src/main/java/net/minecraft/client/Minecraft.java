// Stand-in for Minecraft 1.20.1's Minecraft, the one client of this JVM.
package net.minecraft.client;
import net.minecraft.client.gui.screens.Screen;import net.minecraft.client.multiplayer.ClientLevel;import net.minecraft.client.player.LocalPlayer;import net.minecraftforge.common.MinecraftForge;import net.minecraftforge.event.TickEvent;
public class Minecraft{private static final Minecraft f_90981_=new Minecraft();public LocalPlayer f_91074_;public ClientLevel f_91073_;public Screen f_91080_;public final KeyboardHandler f_91068_=new KeyboardHandler();
public static Minecraft m_91087_(){return f_90981_;}
public void m_91152_(Screen s){f_91080_=s;if(s!=null)s.m_6575_(this,320,240);}
/**
 * Posts only the END phase; the game posts START as well.
 */
public void m_91398_(){if(f_91080_!=null)f_91080_.m_86600_();MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));}}
