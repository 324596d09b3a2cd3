// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public class Button{Component f_93614_;OnPress f_93717_;
public static Builder m_253074_(Component m,OnPress p){return()->{Button b=new Button();b.f_93614_=m;b.f_93717_=p;return b;};}
public Component m_6035_(){return f_93614_;}
public void m_5691_(){f_93717_.m_93750_(this);}
public interface OnPress{void m_93750_(Button b);}
/**
 * Bounds are ignored here; the game applies them to the button.
 */
public interface Builder{Button m_253136_();default Builder m_252987_(int x,int y,int w,int h){return this;}}}
