/*
 * Attaches a PortableWorkstationsData to each player through a serializable provider, so Forge
 * saves and loads it with the player by calling save and load. On a clone, the old player's data
 * is copied into the new player through a save-and-load round trip.
 */
package com.melrotro.common;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Gives every player a PortableWorkstationsData, saved with the player and carried over to the
 * new player object on respawn and on return from the End.
 */
public final class PortableWorkstationsCapability {
    public static final Capability<PortableWorkstationsData> DATA = CapabilityManager.get(new CapabilityToken<>() {});
    /**
     * Key under which the provider and its saved tag are attached; it must stay the same for saved
     * players to load their data.
     */
    private static final ResourceLocation ID = new ResourceLocation("melrotro:workstations");

    private PortableWorkstationsCapability() {
    }

    @SubscribeEvent
    public static void attach(AttachCapabilitiesEvent<Entity> event) {
        // Only players get the data; other entities are skipped.
        if (event.getObject() instanceof Player) {
            event.addCapability(ID, new Provider());
        }
    }

    /**
     * The old player's capabilities are already invalidated after a death, so they are revived
     * for the copy and invalidated again.
     */
    @SubscribeEvent
    public static void copyOnClone(PlayerEvent.Clone event) {
        Player original = event.getOriginal();
        original.reviveCaps();
        // Copying through a tag gives the new player new entries and stacks; a live Aether entity
        // is not carried over, only its saved tag.
        original.getCapability(DATA).ifPresent(old -> event.getEntity().getCapability(DATA).ifPresent(data -> data.load(old.save())));
        original.invalidateCaps();
    }

    private static final class Provider implements ICapabilitySerializable<CompoundTag> {
        private final PortableWorkstationsData data = new PortableWorkstationsData();
        /**
         * One LazyOptional per player, always handing out the same data object.
         */
        private final LazyOptional<PortableWorkstationsData> optional = LazyOptional.of(() -> this.data);

        @Override
        public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
            // Any other capability gets an empty optional.
            return DATA.orEmpty(capability, this.optional);
        }

        @Override
        public CompoundTag serializeNBT() {
            return this.data.save();
        }

        @Override
        public void deserializeNBT(CompoundTag tag) {
            this.data.load(tag);
        }
    }
}
