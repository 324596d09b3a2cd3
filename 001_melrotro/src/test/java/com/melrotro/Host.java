/*
 * Test fixture that boots the mod once per test JVM. Each instance builds a server level, a player
 * in it, and a client level and local player tied to that player. Tests act through click, which
 * opens the key-bound screen and presses labelled buttons. They read the results through data,
 * shown, menu and clientMenu.
 */
package com.melrotro;

import com.electronwill.nightconfig.toml.TomlParser;
import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsCapability;
import com.melrotro.common.PortableWorkstationsData;
import com.melrotro.common.WorkstationType;
import com.mojang.authlib.GameProfile;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Plays the host for the tests: one loaded mod set, and per test a fresh level, player and client. */
final class Host {
    static final Minecraft MC = Minecraft.m_91087_();
    static final ResourceKey<Level> OVERWORLD = new ResourceKey<>(new ResourceLocation("overworld"));
    /**
     * The two dimension keys a Host can be built in.
     */
    static final ResourceKey<Level> AETHER = new ResourceKey<>(new ResourceLocation("aether:the_aether"));

    static {
        // The static block runs once, so every Host shares the same mod set, config spec and
        // registered handlers.
        ModList.load("apotheosis", "tconstruct", "tetra", "irons_spellbooks", "aether");
        ModList.block("minecraft:stone", new Block());
        // Vanilla blocks register when Blocks initialises, as the game's bootstrap does.
        Blocks.f_50016_.m_49966_();
        new PortableWorkstations();
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterCapabilitiesEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new RegisterKeyMappingsEvent());
    }

    final ServerLevel level;
    ServerPlayer player;

    Host() {
        this(OVERWORLD);
    }

    Host(ResourceKey<Level> dimension) {
        // Each new host starts from an empty config document, so a blacklist set by an earlier
        // test is not kept.
        config("");
        level = new ServerLevel(dimension);
        // A random UUID per host keeps the players of different tests apart.
        player = connect(new ServerPlayer(level, new GameProfile(UUID.randomUUID(), "Steve")));
        level.m_8834_(player);
    }

    ServerPlayer connect(ServerPlayer p) {
        // The client level and local player are rebuilt around p, so a test can connect a
        // replacement player the same way.
        MC.f_91073_ = new ClientLevel(level.m_46472_());
        MC.f_91074_ = new LocalPlayer(MC.f_91073_, p);
        return p;
    }

    static void config(String toml) {
        // The text is applied to every registered config.
        ModLoadingContext.get().configs.forEach(spec -> spec.setConfig(new TomlParser().parse(toml)));
    }

    static ItemStack stack(String id) {
        return new ItemStack(BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id)));
    }

    static ItemStack named(String id, String name) {
        ItemStack stack = stack(id);
        stack.m_41784_().m_128359_("Name", name);
        return stack;
    }

    static List<WorkstationType> shown() {
        return PortableWorkstationsClientState.entries().stream().map(PortableWorkstationsClientState.ClientEntry::type).toList();
    }

    /** The saved block entity tag of a stack, as the integrations store it. */
    static CompoundTag state(ItemStack stack) {
        return BlockItem.m_186336_(stack);
    }

    PortableWorkstationsData data() {
        // Throws when the player has no data, failing the test at once.
        return player.getCapability(PortableWorkstationsCapability.DATA).resolve().orElseThrow();
    }

    ItemStack hand() {
        return player.m_21205_();
    }

    void hold(ItemStack stack) {
        // Writes into the inventory slot at index f_35977_, so the stack becomes the held item
        // that hand() and store read.
        player.m_150109_().f_35974_.set(player.m_150109_().f_35977_, stack);
    }

    void store(ItemStack stack) {
        hold(stack);
        click("screen.melrotro.store", false);
    }

    /** Presses the key, then the screen's button with this label; shift held takes out. */
    void click(String label, boolean shift) {
        // Same steps as a player: key 80 leaves one press of the screen's key mapping, the client
        // handles it, then the shift flag's key state is set and matching buttons are pressed.
        MC.f_91068_.m_90893_(0, 80, 0, 1, 0);
        MC.f_91068_.m_90893_(0, 80, 0, 0, 0);
        MC.m_91398_();
        MC.f_91068_.m_90893_(0, 340, 0, shift ? 1 : 0, 0);
        for (Object widget : MC.f_91080_.m_6702_()) {
            // Every button with this label is pressed, so a duplicate label fires more than once.
            if (((Button) widget).m_6035_().getString().equals(label)) {
                ((Button) widget).m_5691_();
            }
        }
        MC.f_91068_.m_90893_(0, 340, 0, 0, 0);
    }

    @SuppressWarnings("unchecked")
    <T> T menu() {
        // The cast is unchecked: a wrong T fails only where the caller uses the result.
        return (T) player.f_36096_;
    }

    @SuppressWarnings("unchecked")
    <T> T clientMenu() {
        // The client side's open menu, to compare with menu().
        return (T) MC.f_91074_.f_36096_;
    }

    void tick(int ticks) {
        // Ticks only this player, the given number of times; zero or less does nothing.
        for (int i = 0; i < ticks; i++) {
            player.m_8119_();
        }
    }
}
