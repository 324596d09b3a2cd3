// Stand-in for Forge.
package net.minecraftforge.client.event;
/**
 * Registering does nothing here, unlike Forge.
 */
public class RegisterKeyMappingsEvent extends net.minecraftforge.eventbus.api.Event{public void register(net.minecraft.client.KeyMapping k){}}
