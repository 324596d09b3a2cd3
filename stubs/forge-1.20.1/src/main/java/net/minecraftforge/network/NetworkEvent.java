// Stand-in for Forge.
package net.minecraftforge.network;
import net.minecraft.server.level.*;
public class NetworkEvent{public static class Context{ServerPlayer s;
public Context(ServerPlayer s){this.s=s;}
/**
 * Runs the task at once and returns null in this stub, unlike Forge, which queues it on the main
 * thread and returns a future.
 */
public java.util.concurrent.CompletableFuture<Void> enqueueWork(Runnable r){r.run();return null;}
public ServerPlayer getSender(){return s;}
public void setPacketHandled(boolean h){}}}
