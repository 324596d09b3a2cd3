// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
/**
 * Ignores the type in this stub, unlike Forge, which registers it as a capability.
 */
public class RegisterCapabilitiesEvent extends net.minecraftforge.eventbus.api.Event{public <T> void register(Class<T> type){}}
