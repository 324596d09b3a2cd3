// Stand-in for Aether.
package com.aetherteam.aether.command;
import java.util.*;import com.mojang.authlib.*;
public class SunAltarWhitelist{public static SunAltarWhitelist INSTANCE=new SunAltarWhitelist();public Set<GameProfile> profiles=new HashSet<>();
public boolean isWhiteListed(GameProfile g){return profiles.contains(g);}}
