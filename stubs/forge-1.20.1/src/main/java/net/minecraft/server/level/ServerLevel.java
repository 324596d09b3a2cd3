// Stand-in for Minecraft 1.20.1.
package net.minecraft.server.level;
import java.util.*;import net.minecraft.world.level.block.state.*;import net.minecraft.world.level.*;
public class ServerLevel extends Level{List<ServerPlayer> f_8546_=new ArrayList<>();
public ServerLevel(net.minecraft.resources.ResourceKey<Level> d){super(d,false);}
public List<ServerPlayer> m_6907_(){return f_8546_;}
public void m_8834_(ServerPlayer p){f_8546_.add(p);net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(p));}
/**
 * Throws outside the build height; the game's block update does not throw.
 */
public void m_7260_(net.minecraft.core.BlockPos p,BlockState o,BlockState n,int f){if(p.m_123342_()<-64||p.m_123342_()>319)throw new IllegalStateException("Outside build height: "+p);}}
