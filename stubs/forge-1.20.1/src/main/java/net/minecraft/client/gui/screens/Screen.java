// Stand-in for Minecraft 1.20.1's Screen.
package net.minecraft.client.gui.screens;
import java.util.*;import net.minecraft.network.chat.Component;import static net.minecraft.client.KeyboardHandler.DOWN;
public abstract class Screen{protected final Component f_96539_;List<Object> f_96540_=new ArrayList<>();public int f_96543_,f_96544_;
protected Screen(Component t){f_96539_=t;}
public static boolean m_96638_(){return DOWN.contains(340)||DOWN.contains(344);}
/**
 * The Minecraft argument is ignored here; the game stores it on the screen.
 */
public final void m_6575_(net.minecraft.client.Minecraft m,int w,int h){f_96543_=w;f_96544_=h;m_232761_();}
protected void m_232761_(){f_96540_.clear();m_7856_();}
protected void m_7856_(){}
protected <T> T m_142416_(T w){f_96540_.add(w);return w;}
public List<?> m_6702_(){return f_96540_;}
public void m_86600_(){}}
