// Stand-in for Forge's TickEvent.
package net.minecraftforge.event;
import net.minecraft.world.entity.player.Player;
public class TickEvent extends net.minecraftforge.eventbus.api.Event{public final Phase phase;
public TickEvent(Phase p){phase=p;}
public enum Phase{START,END}
public static class PlayerTickEvent extends TickEvent{public final Player player;public PlayerTickEvent(Phase p,Player l){super(p);player=l;}}
public static class ClientTickEvent extends TickEvent{public ClientTickEvent(Phase p){super(p);}}}
