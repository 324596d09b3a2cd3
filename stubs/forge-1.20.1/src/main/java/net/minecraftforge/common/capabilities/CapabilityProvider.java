// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import java.util.*;import net.minecraftforge.common.util.*;import net.minecraftforge.event.AttachCapabilitiesEvent;
public abstract class CapabilityProvider implements ICapabilityProvider{public Map<Capability<?>,Object> capabilities=new HashMap<>();protected AttachCapabilitiesEvent<?> a=new AttachCapabilitiesEvent<>(this);
protected final void gatherCapabilities(){net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(a);}
public void reviveCaps(){}
/**
 * Does nothing in this stub, unlike Forge, which invalidates the optionals of the attached
 * capabilities.
 */
public void invalidateCaps(){}
public <T> LazyOptional<T> getCapability(Capability<T> c,net.minecraft.core.Direction d){T v=(T)capabilities.get(c);if(v==null)for(ICapabilityProvider p:a.getCapabilities().values())if(p.getCapability(c,d).resolve().isPresent())return p.getCapability(c,d);return LazyOptional.of(v==null?null:()->v);}}
