// Stand-in for NeoForge's RegisterKeyMappingsEvent.
package net.neoforged.neoforge.client.event;
public class RegisterKeyMappingsEvent extends net.neoforged.bus.api.Event {
	/**
	 * Skips the options' key list that NeoForge extends.
	 */
	public void register(net.minecraft.client.KeyMapping k) { net.minecraft.client.KeyMapping.ALL.add(k); }
}
