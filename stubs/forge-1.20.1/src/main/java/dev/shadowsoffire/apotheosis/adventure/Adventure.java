// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.adventure;
import net.minecraftforge.registries.*;import static net.minecraft.core.registries.BuiltInRegistries.f_256975_;
public class Adventure{public static class Blocks{public static RegistryObject<net.minecraft.world.level.block.Block> SIMPLE_REFORGING_TABLE=new RegistryObject<>(f_256975_,"apotheosis:simple_reforging_table"),REFORGING_TABLE=new RegistryObject<>(f_256975_,"apotheosis:reforging_table"),SALVAGING_TABLE=new RegistryObject<>(f_256975_,"apotheosis:salvaging_table"),AUGMENTING_TABLE=new RegistryObject<>(f_256975_,"apotheosis:augmenting_table");}}
