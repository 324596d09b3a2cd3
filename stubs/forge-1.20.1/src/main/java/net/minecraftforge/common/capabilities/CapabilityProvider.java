// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import java.util.*;import net.minecraftforge.common.util.*;
public abstract class CapabilityProvider implements ICapabilityProvider{public Map<Capability<?>,Object> capabilities=new HashMap<>();
public <T> LazyOptional<T> getCapability(Capability<T> c,net.minecraft.core.Direction d){T v=(T)capabilities.get(c);return LazyOptional.of(v==null?null:()->v);}}
