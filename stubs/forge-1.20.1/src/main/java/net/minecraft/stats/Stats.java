// Stand-in for Minecraft 1.20.1.
package net.minecraft.stats;
import net.minecraft.resources.*;
public class Stats{public static ResourceLocation f_12951_=new ResourceLocation("interact_with_anvil");}
