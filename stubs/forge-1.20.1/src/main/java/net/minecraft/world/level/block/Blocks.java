// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;
import static net.minecraftforge.fml.ModList.block;
public class Blocks{static Block b(String i){return block(i,new Block());}public static Block f_50016_=block("air",null),f_50094_=b("furnace"),f_50091_=b("crafting_table"),f_50322_=b("anvil"),f_50323_=b("chipped_anvil"),f_50324_=b("damaged_anvil"),f_50201_=b("enchanting_table"),f_50679_=b("stonecutter"),f_50620_=b("blast_furnace"),f_50619_=b("smoker"),f_50255_=b("brewing_stand"),f_50265_=b("ender_chest"),f_50617_=b("loom"),f_50623_=b("grindstone"),f_50625_=b("smithing_table"),f_50621_=b("cartography_table");}
