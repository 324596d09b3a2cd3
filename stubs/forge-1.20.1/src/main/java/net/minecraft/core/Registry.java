// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;
import java.util.*;import net.minecraft.resources.*;
public class Registry<T>{Map<ResourceLocation,T> m=new HashMap<>();ResourceLocation d;
public Registry(ResourceLocation d){this.d=d;}
public T m_7745_(ResourceLocation k){return m.getOrDefault(k,m.get(d));}
public ResourceLocation m_7981_(T v){for(var e:m.entrySet())if(e.getValue()==v)return e.getKey();return d;}
/**
 * Overwrites a repeated key; the game rejects duplicates.
 */
public static <T> T m_122965_(Registry<? super T> r,ResourceLocation k,T v){r.m.put(k,v);return v;}}
