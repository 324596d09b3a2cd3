// Stand-in for Forge.
package net.minecraftforge.event;
/**
 * Carries only the phase in this stub, unlike Forge's TickEvent, which also has a type and a
 * logical side.
 */
public class TickEvent extends net.minecraftforge.eventbus.api.Event{public final Phase phase;
TickEvent(Phase p){phase=p;}
public enum Phase{START,END}
public static class PlayerTickEvent extends TickEvent{public final net.minecraft.world.entity.player.Player player;public PlayerTickEvent(Phase p,net.minecraft.world.entity.player.Player l){super(p);player=l;}}
public static class ClientTickEvent extends TickEvent{public ClientTickEvent(Phase p){super(p);}}}
