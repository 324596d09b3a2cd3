package com.melrotro.common;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

/**
 * The player attachment with the stored workstations. It is saved with the player and copied to
 * the new player on death.
 */
public final class PortableWorkstationsCapability {
	private static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, "melrotro");

	public static final DeferredHolder<AttachmentType<?>, AttachmentType<PortableWorkstationsData>> DATA = ATTACHMENT_TYPES.register("data",
		() -> AttachmentType.serializable(PortableWorkstationsData::new).copyOnDeath().build());

	private PortableWorkstationsCapability() {}

	public static void register(IEventBus modBus) {
		ATTACHMENT_TYPES.register(modBus);
	}
}
