// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.multiplayer;
import net.minecraft.world.level.*;
public class ClientLevel extends Level{public ClientLevel(net.minecraft.resources.ResourceKey<Level> d){super(d,true);}}
