// Stand-in for Forge's PlayerEvent.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public class PlayerEvent extends net.minecraftforge.eventbus.api.Event{private final Player player;
public PlayerEvent(Player p){player=p;}
public Player getEntity(){return player;}
public static class Clone extends PlayerEvent{private final Player original;public Clone(Player p,Player o){super(p);original=o;}public Player getOriginal(){return original;}}
public static class PlayerLoggedInEvent extends PlayerEvent{public PlayerLoggedInEvent(Player p){super(p);}}
public static class PlayerRespawnEvent extends PlayerEvent{public PlayerRespawnEvent(Player p){super(p);}}
public static class PlayerChangedDimensionEvent extends PlayerEvent{public PlayerChangedDimensionEvent(Player p){super(p);}}}
