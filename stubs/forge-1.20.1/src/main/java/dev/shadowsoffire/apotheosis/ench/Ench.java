// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.ench;
import net.minecraftforge.registries.*;import static net.minecraft.core.registries.BuiltInRegistries.f_256975_;
public class Ench{public static class Blocks{public static RegistryObject<net.minecraft.world.level.block.Block> LIBRARY=new RegistryObject<>(f_256975_,"apotheosis:library"),ENDER_LIBRARY=new RegistryObject<>(f_256975_,"apotheosis:ender_library");}}
