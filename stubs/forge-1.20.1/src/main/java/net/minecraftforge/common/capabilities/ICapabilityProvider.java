// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import net.minecraftforge.common.util.LazyOptional;
public interface ICapabilityProvider{<T> LazyOptional<T> getCapability(Capability<T> c,net.minecraft.core.Direction d);
default <T> LazyOptional<T> getCapability(Capability<T> c){return getCapability(c,null);}}
