// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;
public class ResourceKey<T>{ResourceLocation f_135777_;
/**
 * Minecraft's constructor is private and also takes the registry name.
 */
public ResourceKey(ResourceLocation l){f_135777_=l;}
public ResourceLocation m_135782_(){return f_135777_;}}
