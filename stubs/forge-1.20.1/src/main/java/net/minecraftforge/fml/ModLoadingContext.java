// Stand-in for Forge's ModLoadingContext; configs lists the registered specs for the host to load.
package net.minecraftforge.fml;
import java.util.*;import net.minecraftforge.common.ForgeConfigSpec;
public class ModLoadingContext{static final ModLoadingContext I=new ModLoadingContext();public final List<ForgeConfigSpec> configs=new ArrayList<>();
public static ModLoadingContext get(){return I;}
public void registerConfig(net.minecraftforge.fml.config.ModConfig.Type t,ForgeConfigSpec s){configs.add(s);}}
