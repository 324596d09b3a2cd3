// Stand-in for Minecraft 1.20.1.
package net.minecraft.nbt;
import java.util.*;
public class CompoundTag implements Tag{Map<String,Object> f_128329_=new HashMap<>();
public void m_128365_(String k,Tag v){f_128329_.put(k,v);}
public void m_128359_(String k,String v){f_128329_.put(k,v);}
public void m_128405_(String k,int v){f_128329_.put(k,v);}
public String m_128461_(String k){return f_128329_.get(k) instanceof String s?s:"";}
public int m_128451_(String k){return f_128329_.get(k) instanceof Integer i?i:0;}
public CompoundTag m_128469_(String k){return f_128329_.get(k) instanceof CompoundTag c?c:new CompoundTag();}
public boolean m_128441_(String k){return f_128329_.containsKey(k);}
public void m_128473_(String k){f_128329_.remove(k);}
public boolean m_128456_(){return f_128329_.isEmpty();}
public Set<String> m_128431_(){return f_128329_.keySet();}
public CompoundTag m_6426_(){CompoundTag c=new CompoundTag();f_128329_.forEach((k,v)->c.f_128329_.put(k,v instanceof Tag t?t.m_6426_():v));return c;}
/**
 * Prints the raw map form, not the game's SNBT text.
 */
public String toString(){return ""+f_128329_;}}
