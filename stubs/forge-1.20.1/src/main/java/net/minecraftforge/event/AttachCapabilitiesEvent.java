// Stand-in for Forge's AttachCapabilitiesEvent.
package net.minecraftforge.event;
import java.util.*;import net.minecraft.resources.ResourceLocation;import net.minecraftforge.common.capabilities.ICapabilityProvider;
public class AttachCapabilitiesEvent<T> extends net.minecraftforge.eventbus.api.Event{private final T obj;private final Map<ResourceLocation,ICapabilityProvider> caps=new LinkedHashMap<>();
public AttachCapabilitiesEvent(T o){obj=o;}
public T getObject(){return obj;}
public void addCapability(ResourceLocation k,ICapabilityProvider c){caps.put(k,c);}
public Map<ResourceLocation,ICapabilityProvider> getCapabilities(){return caps;}}
