// Stand-in for Forge.
package net.minecraftforge.event;
import java.util.*;import net.minecraft.resources.ResourceLocation;import net.minecraftforge.common.capabilities.ICapabilityProvider;
public class AttachCapabilitiesEvent<T> extends net.minecraftforge.eventbus.api.Event{T o;Map<ResourceLocation,ICapabilityProvider> c=new LinkedHashMap<>();
public AttachCapabilitiesEvent(T o){this.o=o;}
public T getObject(){return o;}
/**
 * A repeated key silently replaces the earlier provider in this stub, unlike Forge, which throws
 * on a duplicate key.
 */
public void addCapability(ResourceLocation k,ICapabilityProvider p){c.put(k,p);}
public Map<ResourceLocation,ICapabilityProvider> getCapabilities(){return c;}}
