// Stand-in for Forge; load plays loading mods.
package net.minecraftforge.fml;
import java.util.*;import net.minecraft.world.level.block.*;import net.minecraft.core.*;import static net.minecraft.core.registries.BuiltInRegistries.*;
public class ModList{static ModList I=new ModList();public Set<String> mods=new HashSet<>();
public static ModList get(){return I;}
/**
 * True only for ids passed to load, in place of the mods Forge finds at startup.
 */
public boolean isLoaded(String id){return mods.contains(id);}
public static Block block(String id,Block b){if(b!=null)r(f_257033_,id,new net.minecraft.world.item.BlockItem(b));else b=new Block();return r(f_256975_,id,b);}
static <T> T r(Registry<T> g,String id,T v){return Registry.m_122965_(g,new net.minecraft.resources.ResourceLocation(id),v);}
public static void load(String... ids){for(String id:ids){I.mods.add(id);for(String b:(switch(id){
case "apotheosis"->"simple_reforging_table reforging_table salvaging_table gem_cutting_table augmenting_table library ender_library";case "tetra"->"basic_workbench forged_workbench";case "irons_spellbooks"->"inscription_table scroll_forge arcane_anvil";case "aether"->"altar freezer incubator sun_altar";
case "tconstruct"->"crafting_station tinker_station part_builder modifier_worktable tinkers_anvil scorched_anvil tinkers_chest part_chest cast_chest";default->"";}).split(" ")){if(b.isEmpty())continue;String k=id+":"+b;block(k,id.equals("tconstruct")?new slimeknights.tconstruct.tables.TableBlock():new Block());if(id.equals("aether"))r(f_257049_,k,new net.minecraft.world.level.block.entity.BlockEntityType<>());}
if(id.equals("irons_spellbooks")){r(f_257049_,"irons_spellbooks:scroll_forge",io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile.TYPE);r(f_256818_,"irons_spellbooks:scroll_forge",io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu.TYPE);}}}}
