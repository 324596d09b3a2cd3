// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;
public class ResourceLocation{String f_135804_,f_135805_;
/**
 * No character check is made; the game rejects invalid characters.
 */
public ResourceLocation(String s){int i=s.indexOf(':');f_135804_=i<0?"minecraft":s.substring(0,i);f_135805_=s.substring(i+1);}
public static ResourceLocation m_135820_(String s){return new ResourceLocation(s);}
public String toString(){return f_135804_+":"+f_135805_;}
public boolean equals(Object o){return (""+o).equals(""+this);}
public int hashCode(){return (""+this).hashCode();}}
