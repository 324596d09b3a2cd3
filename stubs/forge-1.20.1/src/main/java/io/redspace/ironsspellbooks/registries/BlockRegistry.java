// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.registries;
import net.minecraftforge.registries.*;import static net.minecraft.core.registries.BuiltInRegistries.f_256975_;
public class BlockRegistry{public static RegistryObject<net.minecraft.world.level.block.Block> SCROLL_FORGE_BLOCK=new RegistryObject<>(f_256975_,"irons_spellbooks:scroll_forge");}
