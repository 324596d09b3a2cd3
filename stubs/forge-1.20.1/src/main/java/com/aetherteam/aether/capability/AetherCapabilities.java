// Stand-in for Aether.
package com.aetherteam.aether.capability;
import net.minecraftforge.common.capabilities.*;
public class AetherCapabilities{public static Capability<com.aetherteam.aether.capability.time.AetherTime> AETHER_TIME_CAPABILITY=new Capability<>();}
