/*
 * Wires the mod together: the constructor registers the common config, the network channel and the
 * event handlers. The static actions store, takeOut and open are what PortableWorkstationsNetwork
 * runs for each client request. All three read and change the player's PortableWorkstationsData
 * capability, and store and takeOut resync the client list afterwards. Each integration class is
 * reached only behind a ModList.isLoaded check, and tick and container-close events are passed to
 * the integrations so carried workstations keep working and their state is saved.
 */
package com.melrotro;

import com.melrotro.client.PortableWorkstationsScreen;
import com.melrotro.common.PortableWorkstationsAether;
import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsConfig;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.PortableWorkstationsIronsSpellbooks;
import com.melrotro.common.PortableWorkstationsTetra;
import com.melrotro.common.PortableWorkstationsTinkers;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerContainerEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Joins the mod: config, channel, capability and the handlers that store, take out and open
 * workstations. Integration classes are only touched when their mod is loaded.
 */
@Mod("melrotro")
public final class PortableWorkstations {
    public PortableWorkstations() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, PortableWorkstationsConfig.SPEC);
        // The channel is registered here, before any player joins, because sync and request both
        // send through it.
        PortableWorkstationsNetwork.register();
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // Registering the instance subscribes the non-static registerCapabilities to the mod bus;
        // the class registration below covers the static game-bus handlers.
        modBus.register(this);
        MinecraftForge.EVENT_BUS.register(PortableWorkstations.class);
        MinecraftForge.EVENT_BUS.register(PortableWorkstationsCapability.class);
        // Client classes are only touched on the client.
        DistExecutor.unsafeCallWhenOn(Dist.CLIENT, () -> () -> {
            modBus.register(PortableWorkstationsScreen.Keys.class);
            MinecraftForge.EVENT_BUS.register(PortableWorkstationsScreen.class);
            return null;
        });
    }

    @SubscribeEvent
    public void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.register(PortableWorkstationsData.class);
    }

    /**
     * Nothing is stored when no type matches the held stack, the stack is blacklisted or its type
     * is already stored. One item leaves the hand.
     */
    public static void store(ServerPlayer player) {
        ItemStack held = player.m_21205_();
        WorkstationType type = WorkstationType.fromStack(held);
        // A blacklisted item with a matching type is refused just like an unknown item, and the
        // held stack is left unchanged.
        if (type == null || PortableWorkstationsConfig.isBlacklisted(held)) {
            return;
        }
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
            // Only one entry per type: storing a second item of a stored type does nothing and
            // keeps the item in hand.
            if (data.entry(type) != null) {
                return;
            }
            PortableWorkstationsData.WorkstationEntry entry = data.add(type, type.preserveSourceStack() ? held.m_255036_(1) : type.defaultStack());
            if (type.isAetherTicking() && ModList.get().isLoaded("aether")) {
                // The Aether entity is built from the held stack before the shrink below, because
                // a one-item stack is empty once shrunk.
                entry.setAetherBlockEntity(PortableWorkstationsAether.createFromStack(type, held, player.m_284548_()));
            }
            held.m_41774_(1);
            // Each sync sends a new list, which makes an open screen rebuild its buttons.
            PortableWorkstationsNetwork.sync(player);
        });
    }

    /**
     * An Aether entry whose entity was not built since loading gets one from its saved tag, so the
     * returned stack keeps the contents.
     */
    public static void takeOut(ServerPlayer player, String id) {
        WorkstationType type = WorkstationType.byId(id);
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
            // An unknown id gives a null type and stops here without touching the data.
            PortableWorkstationsData.WorkstationEntry entry = type == null ? null : data.remove(type);
            if (entry == null) {
                return;
            }
            ItemStack stack = entry.displayStack();
            if (type.isAetherTicking() && ModList.get().isLoaded("aether")) {
                Object entity = entry.aetherBlockEntity() != null ? entry.aetherBlockEntity() : PortableWorkstationsAether.createFromTag(type, entry.aetherTag());
                // The entity's state is written into the display stack itself, which was already
                // removed from the data, so the item handed to the player carries the contents.
                PortableWorkstationsAether.writeToStack(type, entity, stack, player.m_284548_());
            }
            player.m_150109_().m_150079_(stack);
            PortableWorkstationsNetwork.sync(player);
        });
    }

    /**
     * The first integration whose mod is loaded and whose type check matches opens the entry. An
     * unknown id, an unstored type or a vanilla type opens nothing.
     */
    public static void open(ServerPlayer player, String id) {
        WorkstationType type = WorkstationType.byId(id);
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
            PortableWorkstationsData.WorkstationEntry entry = type == null ? null : data.entry(type);
            if (entry == null) {
                return;
            }
            ModList mods = ModList.get();
            // The order of these checks decides which integration gets a type that more than one
            // check accepts; opening never removes the entry.
            if (mods.isLoaded("apotheosis") && type.isApotheosis()) {
                PortableWorkstationsApotheosis.open(player, type, entry);
            } else if (mods.isLoaded("tconstruct") && type.isTinkersConstruct()) {
                PortableWorkstationsTinkers.open(player, type, entry);
            } else if (mods.isLoaded("tetra") && type.isTetra()) {
                PortableWorkstationsTetra.open(player, type, entry);
            } else if (mods.isLoaded("irons_spellbooks") && type.isIronsSpellbooks()) {
                PortableWorkstationsIronsSpellbooks.open(player, type, entry);
            } else if (mods.isLoaded("aether") && type.isAether()) {
                PortableWorkstationsAether.open(player, type, entry);
            }
        });
    }

    /**
     * Aether furnaces and incubators keep working while carried, once per server tick.
     */
    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Only the END phase of a server player counts, so a carried workstation advances once per
        // tick and never on the client.
        if (event.phase == TickEvent.Phase.END && event.player instanceof ServerPlayer player && ModList.get().isLoaded("aether")) {
            player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> PortableWorkstationsAether.tick(player, data));
        }
    }

    @SubscribeEvent
    public static void onContainerClosed(PlayerContainerEvent.Close event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) {
            return;
        }
        AbstractContainerMenu menu = event.getContainer();
        ModList mods = ModList.get();
        // Unlike open, every loaded integration receives each close event, not just the first that
        // matches.
        if (mods.isLoaded("apotheosis")) {
            PortableWorkstationsApotheosis.onContainerClosed(player, menu);
        }
        if (mods.isLoaded("tconstruct")) {
            PortableWorkstationsTinkers.onContainerClosed(player, menu);
        }
        if (mods.isLoaded("tetra")) {
            PortableWorkstationsTetra.onContainerClosed(player, menu);
        }
        if (mods.isLoaded("irons_spellbooks")) {
            PortableWorkstationsIronsSpellbooks.onContainerClosed(player, menu);
        }
    }

    @SubscribeEvent
    public static void onLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Login, respawn and dimension change each send the client a fresh list; store and takeOut
        // send the others.
        sync(event);
    }

    @SubscribeEvent
    public static void onRespawn(PlayerEvent.PlayerRespawnEvent event) {
        sync(event);
    }

    @SubscribeEvent
    public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        sync(event);
    }

    private static void sync(PlayerEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            PortableWorkstationsNetwork.sync(player);
        }
    }
}
