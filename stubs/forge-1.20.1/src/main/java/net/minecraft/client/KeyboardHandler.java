// Stand-in for Minecraft 1.20.1; DOWN (plain) holds the pressed keys.
package net.minecraft.client;
public class KeyboardHandler{public static java.util.Set<Integer> DOWN=new java.util.HashSet<>();
public void m_90893_(long w,int k,int s,int a,int m){if(a==0)DOWN.remove(k);else if(DOWN.add(k)&&KeyMapping.f_90810_.containsKey(k))KeyMapping.f_90810_.get(k).f_90818_++;}}
