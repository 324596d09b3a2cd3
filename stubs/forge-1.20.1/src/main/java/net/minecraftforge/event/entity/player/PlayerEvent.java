// Stand-in for Forge.
package net.minecraftforge.event.entity.player;
import net.minecraft.world.entity.player.Player;
public class PlayerEvent extends net.minecraftforge.eventbus.api.Event{Player p;
public PlayerEvent(Player p){this.p=p;}
public Player getEntity(){return p;}
public static class Clone extends PlayerEvent{Player o;public Clone(Player p,Player o){super(p);this.o=o;}public Player getOriginal(){return o;}}
public static class PlayerLoggedInEvent extends PlayerEvent{public PlayerLoggedInEvent(Player p){super(p);}}
public static class PlayerRespawnEvent extends PlayerEvent{public PlayerRespawnEvent(Player p){super(p);}}
/**
 * Has no source or target dimension in this stub, unlike Forge's event, which exposes both.
 */
public static class PlayerChangedDimensionEvent extends PlayerEvent{public PlayerChangedDimensionEvent(Player p){super(p);}}}
