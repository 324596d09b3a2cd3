// Stand-in for Minecraft 1.20.1 (its key or text).
package net.minecraft.network.chat;
public record Component(String getString){
public static Component m_237115_(String k){return new Component(k);}
public static Component m_237113_(String s){return new Component(s);}}
