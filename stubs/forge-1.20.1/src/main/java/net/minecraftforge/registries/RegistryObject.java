// Stand-in for Forge.
package net.minecraftforge.registries;
import net.minecraft.core.*;import net.minecraft.resources.*;
public class RegistryObject<T> implements java.util.function.Supplier<T>{Registry<? super T> r;ResourceLocation id;
public RegistryObject(Registry<? super T> r,String id){this.r=r;this.id=new ResourceLocation(id);}
/**
 * Returns whatever the registry lookup gives in this stub, unlike Forge, which throws when the
 * entry is absent.
 */
public T get(){return (T)r.m_7745_(id);}}
