// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;
public class KeyMapping{static java.util.Map<Integer,KeyMapping> f_90810_=new java.util.HashMap<>();int f_90818_;
/**
 * Name and category are ignored, unlike the game.
 */
public KeyMapping(String n,int k,String c){f_90810_.put(k,this);}
public boolean m_90859_(){return f_90818_>0&&f_90818_-->0;}}
