// Stand-in for Forge.
package net.minecraftforge.network;
import java.util.function.*;import net.minecraftforge.network.simple.SimpleChannel;
/**
 * Ignores the name and the version checks in this stub, unlike Forge, which uses them to match
 * channels.
 */
public class NetworkRegistry{public static SimpleChannel newSimpleChannel(net.minecraft.resources.ResourceLocation n,Supplier<String> v,Predicate<String> c,Predicate<String> s){return new SimpleChannel();}}
