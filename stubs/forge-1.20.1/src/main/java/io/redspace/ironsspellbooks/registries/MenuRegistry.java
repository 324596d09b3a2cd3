// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.registries;
import net.minecraftforge.registries.*;
public class MenuRegistry{public static RegistryObject<net.minecraft.world.inventory.MenuType<io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu>> SCROLL_FORGE_MENU=new RegistryObject<>(net.minecraft.core.registries.BuiltInRegistries.f_256818_,"irons_spellbooks:scroll_forge");}
