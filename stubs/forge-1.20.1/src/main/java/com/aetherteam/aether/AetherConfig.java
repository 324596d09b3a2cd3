// Stand-in for Aether.
package com.aetherteam.aether;
import java.util.*;import net.minecraftforge.common.ForgeConfigSpec.*;
public class AetherConfig{static Builder b=new Builder();public static AetherConfig SERVER=new AetherConfig();public static net.minecraftforge.common.ForgeConfigSpec SERVER_SPEC=b.build();
public ConfigValue<Boolean> sun_altar_whitelist=b.define("sun_altar_whitelist",false);public ConfigValue<List<? extends String>> sun_altar_dimensions=b.defineList("sun_altar_dimensions",List.of("aether:the_aether"),o->o instanceof String);}
