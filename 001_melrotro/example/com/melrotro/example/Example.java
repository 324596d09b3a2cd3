/*
 * Drives the mod end to end in one process. It loads five integration mods and builds the mod, a
 * server level and player, and a client view of that player. It then stores three workstations and
 * a freezer whose block entity already holds items. Each action goes through click, so requests
 * take the same client-to-server path as in play. It opens and changes the Tetra workbench and
 * Iron's scroll forge, ticks the player, and takes the workbench and freezer back out, printing
 * what each step left.
 */
package com.melrotro.example;

import com.aetherteam.aether.blockentity.*;
import com.melrotro.client.PortableWorkstationsClientState;
import net.minecraft.client.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.*;

/** Plays the host and its player. */
public final class Example {
    static final Minecraft MC = Minecraft.m_91087_();
    static ServerPlayer player;

    public static void main(String[] args) {
        // Each ModList.isLoaded check in the mod tests one of these ids, so all five integration
        // paths are live.
        ModList.load("apotheosis", "tconstruct", "tetra", "irons_spellbooks", "aether");
        new com.melrotro.PortableWorkstations();
        var bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(new net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent());
        bus.post(new net.minecraftforge.client.event.RegisterKeyMappingsEvent());
        // The blacklist names the forged workbench, so the store attempt for it in the loop below
        // leaves it out of the screen list.
        ModLoadingContext.get().configs.get(0).setConfig(new com.electronwill.nightconfig.toml.TomlParser().parse("blacklist = ['tetra:forged_workbench']"));
        ServerLevel level = new ServerLevel(new ResourceKey<>(new ResourceLocation("overworld")));
        player = new ServerPlayer(level, new com.mojang.authlib.GameProfile(null, "Steve"));
        MC.f_91073_ = new net.minecraft.client.multiplayer.ClientLevel(level.m_46472_());
        MC.f_91074_ = new net.minecraft.client.player.LocalPlayer(MC.f_91073_, player);
        level.m_8834_(player);
        // Each store overwrites slot 0, so an item that was refused is simply replaced by the next
        // one.
        for (String id : "tetra:basic_workbench tetra:forged_workbench irons_spellbooks:scroll_forge".split(" ")) store(stack(id));
        AbstractAetherFurnaceBlockEntity.RECIPES.put(stack("minecraft:loom").m_41720_(), stack("minecraft:anvil").m_41720_());
        FreezerBlockEntity f = new FreezerBlockEntity(null, null);
        f.m_6836_(0, stack("minecraft:loom"));
        f.m_6836_(1, stack("minecraft:furnace"));
        ItemStack freezer = stack("aether:freezer");
        // The freezer's state, a loom in slot 0 and a furnace in slot 1, goes into the stack's
        // block entity data, which store reads to build the carried entity.
        BlockItem.m_186338_(freezer, AetherBlockEntityTypes.FREEZER.get(), f.m_187482_());
        store(freezer);
        System.out.println("screen: " + PortableWorkstationsClientState.entries().stream().map(e -> e.type().id()).toList());
        click("tetra:basic_workbench", false);
        ((se.mickelus.tetra.blocks.workbench.WorkbenchContainer) player.f_36096_).getTileEntity().m_6836_(0, stack("minecraft:loom"));
        click("irons_spellbooks:scroll_forge", false);
        new io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket(new BlockPos(-40, -65, 0), "fireball").handle(() -> new net.minecraftforge.network.NetworkEvent.Context(player));
        System.out.println("forge: " + ((io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu) player.f_36096_).blockEntity.m_187482_());
        player.m_6915_();
        // These player ticks give the carried freezer time to work, with the loom-to-anvil entry
        // put into RECIPES above as its only recipe.
        for (int t = 0; t < 25; t++) player.m_8119_();
        click("tetra:basic_workbench", false);
        // Reopening shows whether the loom put into the workbench tile earlier was kept after the
        // menu closed.
        System.out.println("reopened: " + ((se.mickelus.tetra.blocks.workbench.WorkbenchContainer) player.f_36096_).getTileEntity().m_8020_(0).m_41786_().getString());
        player.m_6915_();
        // With shift held each press becomes TAKE_OUT, so both workstations return to the
        // inventory and slots 0 and 1 print their names and saved block entity data.
        click("tetra:basic_workbench", true);
        click("aether:freezer", true);
        for (ItemStack out : player.m_150109_().f_35974_.subList(0, 2)) System.out.println("out: " + out.m_41786_().getString() + " " + BlockItem.m_186336_(out));
    }

    static ItemStack stack(String id) {
        return new ItemStack(net.minecraft.core.registries.BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation(id)));
    }

    /**
     * Slot 0 is the held item only while the selected hotbar index is 0, as it is for a fresh
     * player.
     */
    static void store(ItemStack held) {
        player.m_150109_().f_35974_.set(0, held);
        click("screen.melrotro.store", false);
    }

    // The key, then the button so labelled; shift held takes out.
    static void click(String label, boolean shift) {
        KeyboardHandler kb = MC.f_91068_;
        // Pressing and releasing key 80, the screen's key mapping, leaves one click that the
        // client tick handler turns into a new PortableWorkstationsScreen.
        kb.m_90893_(0, 80, 0, 1, 0);
        kb.m_90893_(0, 80, 0, 0, 0);
        MC.m_91398_();
        kb.m_90893_(0, 340, 0, shift ? 1 : 0, 0);
        // The shift state set just before decides, inside each entry button's handler, between
        // OPEN and TAKE_OUT; the store button ignores it.
        MC.f_91080_.m_6702_().stream().map(Button.class::cast).filter(b -> b.m_6035_().getString().equals(label)).forEach(Button::m_5691_);
        kb.m_90893_(0, 340, 0, 0, 0);
    }
}
