/*
 * Checks the rules and refusal paths behind the jobs: what store accepts, what survives saving,
 * which network requests are ignored, when integrations and the sun altar refuse to open, what a
 * closing menu saves, how load and the client filter and clamp synced data, and where block
 * updates are skipped. Most tests build a fresh Host, store stacks, click buttons and read the
 * player's data or the client's shown list. Config, mod list and capability changes are made
 * through static or shared objects, so some tests undo them before finishing. The bookshelves
 * helper reads the client's private counter by reflection.
 */
package com.melrotro;

import static com.melrotro.Host.stack;
import static com.melrotro.Host.state;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aetherteam.aether.AetherConfig;
import com.aetherteam.aether.blockentity.FreezerBlockEntity;
import com.aetherteam.aether.capability.AetherCapabilities;
import com.aetherteam.aether.capability.time.AetherTime;
import com.aetherteam.aether.client.gui.screen.SunAltarScreen;
import com.electronwill.nightconfig.toml.TomlParser;
import com.melrotro.client.PortableWorkstationsClientState;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.PortableWorkstationsTetra;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;
import com.melrotro.network.PortableWorkstationsNetwork.SyncEntry;
import com.mojang.authlib.GameProfile;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import java.lang.reflect.Field;
import java.util.List;
import java.util.UUID;
import net.minecraft.client.gui.components.Button;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.ModList;
import org.junit.jupiter.api.Test;
import se.mickelus.tetra.blocks.workbench.WorkbenchContainer;
import slimeknights.mantle.inventory.BaseContainerMenu;

/** The rules and error paths the jobs rest on. */
class RulesTest {
    @Test
    void storeRefusesUnmatchedBlacklistedAndAlreadyStoredStacks() {
        Host h = new Host();
        h.store(stack("tetra:basic_workbench"));
        for (String id : List.of("minecraft:stone", "tetra:basic_workbench", "tetra:forged_workbench")) {
            // The blacklist is set again before every attempt, so each of the three refusals runs
            // under the same config: stone matches no type, the basic workbench is already stored,
            // and the forged workbench is blacklisted.
            Host.config("blacklist = [\"tetra:forged_workbench\"]");
            h.store(stack(id));
            // The id is the assertion message, so a failure names which stack was taken.
            assertEquals(1, h.hand().m_41613_(), id);
        }
        assertEquals(List.of(WorkstationType.TETRA_BASIC_WORKBENCH), Host.shown());
    }

    @Test
    void anOpenScreenRebuildsItsButtonsAfterASync() {
        Host h = new Host();
        h.store(stack("tetra:basic_workbench"));
        Host.MC.m_91398_();
        // The rebuilt screen lists one button per stored type, then the store button last, in the
        // order init adds them.
        assertEquals(List.of("tetra:basic_workbench", "screen.melrotro.store"),
                Host.MC.f_91080_.m_6702_().stream().map(button -> ((Button) button).m_6035_().getString()).toList());
    }

    @Test
    void storeKeepsTheHeldStackOnlyWhenTheTypePreservesIt() {
        Host h = new Host();
        h.store(Host.named("minecraft:chipped_anvil", "Old"));
        h.store(Host.named("minecraft:crafting_table", "Mine"));
        // The chipped anvil keeps its custom name "Old" in the entry, while the crafting table
        // entry reads as its plain id, so only some types keep the held stack itself.
        assertEquals("Old", h.data().entry(WorkstationType.ANVIL).displayStack().m_41786_().getString());
        assertEquals("minecraft:crafting_table", h.data().entry(WorkstationType.CRAFTING_TABLE).displayStack().m_41786_().getString());
    }

    @Test
    void carriedAetherEntityComesFromTheStackAndSurvivesSaveAndLoad() {
        Host h = new Host();
        h.store(JobsTest.freezer());
        // The carried freezer entity is built from the stack's saved contents, so its slot 0
        // already holds the loom.
        assertEquals("minecraft:loom", ((FreezerBlockEntity) h.data().entry(WorkstationType.AETHER_FREEZER).aetherBlockEntity()).m_8020_(0).m_41786_().getString());
        ServerPlayer loaded = new ServerPlayer(h.level, new GameProfile(UUID.randomUUID(), "Alex"));
        loaded.m_20258_(h.player.m_20240_(new CompoundTag()));
        h.player = h.connect(loaded);
        // A player loaded from a tag has no carried entity until the login event posted next
        // rebuilds it.
        assertNull(h.data().entry(WorkstationType.AETHER_FREEZER).aetherBlockEntity());
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(loaded));
        h.click("aether:freezer", true);
        // The take-out still returns the loom in slot 0, so the saved contents survived the round
        // trip.
        assertEquals("minecraft:loom", state(h.hand()).m_128469_("Items").m_128469_("0").m_128461_("id"));
    }

    @Test
    void requestsForUnknownUnstoredOrVanillaTypesChangeNothing() {
        Host h = new Host();
        h.store(stack("minecraft:crafting_table"));
        // Each request must be ignored: an unknown id, a type that is not stored, a stored vanilla
        // type, an unknown take-out and action code 9, which matches neither constant.
        PortableWorkstationsNetwork.request(PortableWorkstationsNetwork.OPEN, "nope");
        PortableWorkstationsNetwork.request(PortableWorkstationsNetwork.OPEN, "tetra_basic_workbench");
        PortableWorkstationsNetwork.request(PortableWorkstationsNetwork.OPEN, "crafting_table");
        PortableWorkstationsNetwork.request(PortableWorkstationsNetwork.TAKE_OUT, "nope");
        PortableWorkstationsNetwork.request(PortableWorkstationsNetwork.TAKE_OUT, "tetra_basic_workbench");
        PortableWorkstationsNetwork.request(9, "crafting_table");
        assertNull(h.player.f_36096_);
        // Nothing opened, and the crafting table is still the only type shown, so no request
        // removed it.
        assertEquals(List.of(WorkstationType.CRAFTING_TABLE), Host.shown());
    }

    @Test
    void anIntegrationOpensOnlyWhileItsModIsLoaded() {
        Host h = new Host();
        h.store(stack("tetra:basic_workbench"));
        // The mod list is shared across tests, so the finally block puts Tetra back even if the
        // assertion fails.
        ModList.get().mods.remove("tetra");
        try {
            h.click("tetra:basic_workbench", false);
            assertNull(h.player.f_36096_);
        } finally {
            ModList.get().mods.add("tetra");
        }
    }

    @Test
    void sunAltarRefusesWithoutPermissionOutsideItsDimensionsAndInEternalDay() {
        Host overworld = new Host();
        overworld.store(stack("aether:sun_altar"));
        overworld.click("aether:sun_altar", false);
        Host aether = new Host(Host.AETHER);
        aether.store(stack("aether:sun_altar"));
        // The whitelist config makes the player in the Aether lack permission; it is reset to an
        // empty config before the eternal-day case.
        AetherConfig.SERVER_SPEC.setConfig(new TomlParser().parse("sun_altar_whitelist = true"));
        aether.click("aether:sun_altar", false);
        AetherConfig.SERVER_SPEC.setConfig(new TomlParser().parse(""));
        // The one-element array lets the capability lambda read a value the test flips later
        // without replacing the capability.
        boolean[] eternalDay = {true};
        aether.level.capabilities.put(AetherCapabilities.AETHER_TIME_CAPABILITY, (AetherTime) () -> eternalDay[0]);
        aether.click("aether:sun_altar", false);
        // The overworld player only hears no_power, and the Aether player first no_permission and
        // then in_control, one message per refused click in order.
        assertEquals("[aether.sun_altar.no_power]", overworld.player.messages.stream().map(Component::getString).toList().toString());
        assertEquals("[aether.sun_altar.no_permission, aether.sun_altar.in_control]", aether.player.messages.stream().map(Component::getString).toList().toString());
        eternalDay[0] = false;
        aether.click("aether:sun_altar", false);
        // With eternal day off, the altar opens with a timeScale of 72000.
        assertEquals(72000, ((SunAltarScreen) Host.MC.f_91080_).timeScale);
    }

    @Test
    void closingSavesApotheosisAndScrollForgeTilesWithoutTheResult() {
        Host h = new Host();
        h.store(stack("apotheosis:salvaging_table"));
        h.store(stack("irons_spellbooks:scroll_forge"));
        h.click("apotheosis:salvaging_table", false);
        ((Container) h.<PortableWorkstationsMenuAccess>menu().portableWorkstations$getTile()).m_6836_(1, stack("minecraft:loom"));
        h.click("irons_spellbooks:scroll_forge", false);
        h.<ScrollForgeMenu>menu().blockEntity.m_6836_(2, stack("minecraft:loom"));
        h.<ScrollForgeMenu>menu().blockEntity.m_6836_(3, stack("minecraft:anvil"));
        h.player.m_6915_();
        // The salvaging table's slot 1 input is saved into its entry when the menu closes.
        assertEquals("minecraft:loom", JobsTest.stored(h, WorkstationType.APOTHEOSIS_SALVAGING_TABLE).m_128469_("Items").m_128469_("1").m_128461_("id"));
        CompoundTag forge = JobsTest.stored(h, WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE).m_128469_("Items");
        assertEquals("minecraft:loom", forge.m_128469_("2").m_128461_("id"));
        // Slot 3 of the scroll forge is saved with Count 0, so the loom input survives but the
        // anvil put into slot 3 is not kept.
        assertEquals(0, forge.m_128469_("3").m_128451_("Count"));
        h.click("irons_spellbooks:scroll_forge", false);
        h.<ScrollForgeMenu>menu().blockEntity.m_6836_(2, ItemStack.f_41583_);
        h.player.m_6915_();
        // Once the forge's last input is emptied, closing saves no state at all.
        assertNull(JobsTest.stored(h, WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE));
    }

    @Test
    void loadDropsUnknownTypesAndTheClientClampsBookshelves() throws Exception {
        Host h = new Host();
        CompoundTag entries = new CompoundTag();
        // Both entries carry the same valid stack, so only the unknown key "nope" can explain a
        // dropped entry.
        for (String id : List.of("nope", "tetra_basic_workbench")) {
            CompoundTag entry = new CompoundTag();
            entry.m_128365_("Stack", stack("tetra:basic_workbench").m_41739_(new CompoundTag()));
            entries.m_128365_(id, entry);
        }
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("Entries", entries);
        // 20 bookshelves are stored; after sync the client holds 15, and applying -3 gives 0, so
        // the client keeps the value within 0 to 15.
        tag.m_128405_("Bookshelves", 20);
        h.data().load(tag);
        PortableWorkstationsNetwork.sync(h.player);
        assertEquals(List.of(WorkstationType.TETRA_BASIC_WORKBENCH), Host.shown());
        assertEquals(15, bookshelves());
        PortableWorkstationsClientState.apply(List.of(), -3);
        assertEquals(0, bookshelves());
    }

    @Test
    void clientSkipsUnknownMismatchedAndBlacklistedEntriesAndCachesTheRest() {
        // The blacklist is static config, so it is cleared at the end to keep it from reaching
        // later tests.
        Host.config("blacklist = [\"tetra:forged_workbench\"]");
        ItemStack basic = Host.named("tetra:basic_workbench", "Bench");
        // The entries cover an unknown id, a forged-workbench id carrying the basic stack, a
        // blacklisted type and one valid entry; only the last may be kept.
        PortableWorkstationsClientState.apply(List.of(new SyncEntry("nope", basic), new SyncEntry("tetra_forged_workbench", basic),
                new SyncEntry("tetra_forged_workbench", stack("tetra:forged_workbench")), new SyncEntry("tetra_basic_workbench", basic)), 0);
        assertEquals(List.of(WorkstationType.TETRA_BASIC_WORKBENCH), Host.shown());
        assertEquals("Bench", PortableWorkstationsTetra.clientStack(WorkstationType.TETRA_BASIC_WORKBENCH).m_41786_().getString());
        // Skipped entries leave no client stack, so the forged workbench reads as empty.
        assertTrue(PortableWorkstationsTetra.clientStack(WorkstationType.TETRA_FORGED_WORKBENCH).m_41619_());
        Host.config("");
    }

    @Test
    void openClientLibraryAndWorkbenchAreRefreshedBySync() {
        Host h = new Host();
        h.store(stack("apotheosis:ender_library"));
        h.store(stack("tetra:forged_workbench"));
        h.click("apotheosis:ender_library", false);
        ((EnchLibraryTile) h.<PortableWorkstationsMenuAccess>menu().portableWorkstations$getTile()).depositBook(JobsTest.book(5));
        // Points deposited on the server show up in the open client menu's library without
        // reopening it.
        assertEquals(5, ((EnchLibraryTile) h.<PortableWorkstationsMenuAccess>clientMenu().portableWorkstations$getTile()).points.m_128451_("minecraft:sharpness"));
        h.click("tetra:forged_workbench", false);
        h.<WorkbenchContainer>menu().getTileEntity().m_6836_(3, stack("minecraft:loom"));
        // A slot change on the server's forged workbench reaches the client's tile at slot 3
        // through the sync.
        assertEquals("minecraft:loom", h.<WorkbenchContainer>clientMenu().getTileEntity().m_8020_(3).m_41786_().getString());
    }

    @Test
    void virtualMenusStayValidAndTetraSeesItsOwnStateThere() {
        Host h = new Host();
        h.store(stack("tetra:basic_workbench"));
        h.store(stack("tconstruct:tinkers_chest"));
        h.store(stack("irons_spellbooks:scroll_forge"));
        h.click("irons_spellbooks:scroll_forge", false);
        // Each virtual menu must pass the validity check although no real block stands at its
        // position.
        assertTrue(h.<ScrollForgeMenu>menu().m_6875_(h.player));
        h.click("tconstruct:tinkers_chest", false);
        assertTrue(h.<BaseContainerMenu<?>>menu().m_6875_(h.player));
        h.click("tetra:basic_workbench", false);
        assertTrue(h.<WorkbenchContainer>menu().m_6875_(h.player));
        // Tetra's workbench sees its own virtual state there and offers only the repair action.
        assertEquals(List.of("repair"), h.<WorkbenchContainer>menu().getTileEntity().getAvailableActions(h.player));
    }

    @Test
    void blockUpdatesAreSkippedOnlyInTheVirtualRange() {
        Host h = new Host();
        // x -64 at y -65, z 0 is inside the virtual range and is skipped without error.
        assertDoesNotThrow(() -> h.level.m_7260_(new BlockPos(-64, -65, 0), null, null, 3));
        // Each position just past one edge of that range (x 0 or -65, z 1, y -66) must still
        // throw, so only the virtual range is skipped.
        for (BlockPos pos : List.of(new BlockPos(0, -65, 0), new BlockPos(-65, -65, 0), new BlockPos(-1, -65, 1), new BlockPos(-1, -66, 0))) {
            assertThrows(IllegalStateException.class, () -> h.level.m_7260_(pos, null, null, 3));
        }
    }

    static int bookshelves() throws Exception {
        // The client counter is a private static field, so it is read by reflection with a null
        // receiver.
        Field field = PortableWorkstationsClientState.class.getDeclaredField("bookshelves");
        field.setAccessible(true);
        return field.getInt(null);
    }
}
