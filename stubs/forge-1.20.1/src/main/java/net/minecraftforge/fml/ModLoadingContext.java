// Stand-in for Forge; configs (plain) lists the registered specs.
package net.minecraftforge.fml;
import net.minecraftforge.common.ForgeConfigSpec;
public class ModLoadingContext{static ModLoadingContext I=new ModLoadingContext();public java.util.List<ForgeConfigSpec> configs=new java.util.ArrayList<>();
public static ModLoadingContext get(){return I;}
public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type t,ForgeConfigSpec s){configs.add(s);}}
