/*
 * Drives each player-facing job end to end through the shared Host fixture: a test stores stacks
 * with store, opens or takes out a stored type with click, and then checks the held stack, the
 * player's stored entries, the client's shown list and the open server or client menu. Every test
 * builds a fresh Host. Some tests reach into the open menu's tile to change slots, then check that
 * the change reaches the stored entry, the client copy or the stack handed back. The static
 * helpers at the end build the stacks and read the saved state those checks use.
 */
package com.melrotro;

import static com.melrotro.Host.stack;
import static com.melrotro.Host.state;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.aetherteam.aether.blockentity.AetherBlockEntityTypes;
import com.aetherteam.aether.blockentity.FreezerBlockEntity;
import com.aetherteam.aether.client.gui.screen.SunAltarScreen;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;
import com.mojang.authlib.GameProfile;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.NetworkEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import se.mickelus.tetra.blocks.workbench.WorkbenchContainer;
import slimeknights.mantle.inventory.BaseContainerMenu;

/** One test per job, driven as the player through the key, the screen, packets and menus. */
class JobsTest {
    @Test
    void storeTakesOneHeldWorkstation() {
        Host h = new Host();
        // The held stack is built for 2 items, and the test expects 1 from the held stack
        // afterwards, with the Tetra basic workbench shown exactly once.
        h.store(new ItemStack(stack("tetra:basic_workbench").m_41720_(), 2));
        assertEquals(1, h.hand().m_41613_());
        assertEquals(List.of(WorkstationType.TETRA_BASIC_WORKBENCH), Host.shown());
    }

    @Test
    void takeOutReturnsTheStackWithItsContents() {
        Host h = new Host();
        h.store(stack("tconstruct:part_builder"));
        h.click("tconstruct:part_builder", false);
        ((Container) h.<BaseContainerMenu<?>>menu().getTile()).m_6836_(2, stack("minecraft:loom"));
        h.player.m_6915_();
        // Taking the stack back out after slot 2 was filled expects the named workbench in hand
        // with the loom saved under Items slot 2, no entry left and nothing shown.
        h.click("tconstruct:part_builder", true);
        assertEquals("tconstruct:part_builder", h.hand().m_41786_().getString());
        assertEquals("minecraft:loom", state(h.hand()).m_128469_("Items").m_128469_("2").m_128461_("id"));
        assertTrue(h.data().entries().isEmpty());
        assertTrue(Host.shown().isEmpty());
    }

    static Stream<WorkstationType> integrationTypes() {
        // Only types that belong to an integration pass this filter, so vanilla stations are not
        // part of the parameterized run.
        return Stream.of(WorkstationType.values()).filter(t -> t.isApotheosis() || t.isTinkersConstruct() || t.isTetra() || t.isIronsSpellbooks() || t.isAether());
    }

    @ParameterizedTest
    @MethodSource("integrationTypes")
    void opensEachOfTheTwentyFiveIntegrationTypes(WorkstationType type) {
        // The Aether host is used for every type so that the Aether stations can open in their own
        // dimension.
        Host h = new Host(Host.AETHER);
        h.store(type.defaultStack());
        h.click(type.registryId(), false);
        // The sun altar opens a client screen instead of a server menu, so its check is the
        // screen's timeScale of 24000 rather than a non-null container menu.
        if (type == WorkstationType.AETHER_SUN_ALTAR) {
            assertEquals(24000, ((SunAltarScreen) Host.MC.f_91080_).timeScale);
        } else {
            assertNotNull(h.player.f_36096_);
        }
    }

    @Test
    void contentsPersistWhileOpenAfterCloseSaveLoadAndRespawn() {
        Host h = new Host();
        h.store(stack("tetra:basic_workbench"));
        h.store(stack("apotheosis:library"));
        h.click("tetra:basic_workbench", false);
        h.<WorkbenchContainer>menu().getTileEntity().m_6836_(0, stack("minecraft:loom"));
        // The stored entry already holds the loom in slot 0 while the menu is still open, not only
        // after it closes.
        assertEquals("minecraft:loom", stored(h, WorkstationType.TETRA_BASIC_WORKBENCH).m_128469_("Items").m_128469_("0").m_128461_("id"));
        h.click("apotheosis:library", false);
        ((EnchLibraryTile) h.<PortableWorkstationsMenuAccess>menu().portableWorkstations$getTile()).depositBook(book(3));
        // Depositing a level 3 sharpness book is expected to record 3 points in the stored library
        // state.
        assertEquals(3, stored(h, WorkstationType.APOTHEOSIS_LIBRARY).m_128469_("Points").m_128451_("minecraft:sharpness"));
        h.player.m_6915_();

        // The player is saved to a tag and loaded into a fresh player, which is then passed to a
        // second player before the respawn event, so the reopened tiles can only get their
        // contents from persisted data.
        ServerPlayer loaded = new ServerPlayer(h.level, new GameProfile(UUID.randomUUID(), "Steve"));
        loaded.m_20258_(h.player.m_20240_(new CompoundTag()));
        ServerPlayer respawned = new ServerPlayer(h.level, loaded.m_36316_());
        respawned.m_9015_(loaded, false);
        h.player = h.connect(respawned);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned));
        h.click("tetra:basic_workbench", false);
        assertEquals("minecraft:loom", h.<WorkbenchContainer>menu().getTileEntity().m_8020_(0).m_41786_().getString());
        h.click("apotheosis:library", false);
        assertEquals(3, ((EnchLibraryTile) h.<PortableWorkstationsMenuAccess>menu().portableWorkstations$getTile()).points.m_128451_("minecraft:sharpness"));
    }

    @Test
    void storedFreezerFreezesOverServerTicks() {
        Host h = new Host();
        h.store(freezer());
        // The freezer stays stored for 25 ticks with no menu open, and take-out expects the
        // recipe's anvil in output slot 2, so stored Aether stations keep working while stored.
        h.tick(25);
        h.click("aether:freezer", true);
        assertEquals("minecraft:anvil", state(h.hand()).m_128469_("Items").m_128469_("2").m_128461_("id"));
    }

    @Test
    void clientShowsTheSyncAndBuildsItsMenusAtVirtualPositions() {
        Host h = new Host();
        for (String id : List.of("tetra:basic_workbench", "tconstruct:crafting_station", "irons_spellbooks:scroll_forge", "apotheosis:reforging_table")) {
            h.store(stack(id));
        }
        // The expected order is not the order the stacks were stored in.
        assertEquals(List.of(WorkstationType.APOTHEOSIS_REFORGING_TABLE, WorkstationType.TCONSTRUCT_CRAFTING_STATION,
                WorkstationType.TETRA_BASIC_WORKBENCH, WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE), Host.shown());
        h.click("tetra:basic_workbench", false);
        // Each client menu's tile sits at its own fixed virtual position on y -65, z 0: here x -30
        // for the basic workbench, -20 for the crafting station, -40 for the scroll forge and -2
        // for the reforging table.
        assertEquals(new BlockPos(-30, -65, 0), h.<WorkbenchContainer>clientMenu().getTileEntity().m_58899_());
        h.click("tconstruct:crafting_station", false);
        assertEquals(new BlockPos(-20, -65, 0), h.<BaseContainerMenu<?>>clientMenu().getTile().m_58899_());
        h.click("irons_spellbooks:scroll_forge", false);
        assertEquals(new BlockPos(-40, -65, 0), h.<ScrollForgeMenu>clientMenu().blockEntity.m_58899_());
        h.click("apotheosis:reforging_table", false);
        assertEquals(new BlockPos(-2, -65, 0), h.<PortableWorkstationsMenuAccess>clientMenu().portableWorkstations$getTile().m_58899_());
        assertTrue(h.<PortableWorkstationsMenuAccess>clientMenu().portableWorkstations$getTile().m_58904_().f_46443_);
    }

    @Test
    void scrollForgeSpellChoiceReachesTheVirtualTile() {
        Host h = new Host();
        h.store(stack("irons_spellbooks:scroll_forge"));
        h.click("irons_spellbooks:scroll_forge", false);
        // The packet targets the scroll forge's virtual position and is handled in the server
        // player's context, so the spell choice must find the virtual tile there.
        new ScrollForgeSelectSpellPacket(new BlockPos(-40, -65, 0), "irons_spellbooks:fireball").handle(() -> new NetworkEvent.Context(h.player));
        assertEquals("irons_spellbooks:fireball", h.<ScrollForgeMenu>menu().blockEntity.m_187482_().m_128461_("spell"));
    }

    @Test
    void blacklistFromTheConfigFileIsNeitherStoredNorShown() {
        Host h = new Host();
        h.store(stack("tetra:basic_workbench"));
        // The blacklist changes after the basic workbench was stored: the forged one is then
        // refused, the existing entry stays (one entry), but the sync on the dimension change no
        // longer shows it.
        Host.config("blacklist = [\"tetra:basic_workbench\", \"tetra:forged_workbench\"]");
        h.store(stack("tetra:forged_workbench"));
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(h.player));
        assertEquals(1, h.hand().m_41613_());
        assertEquals(1, h.data().entries().size());
        assertTrue(Host.shown().isEmpty());
    }

    /**
     * Reads the saved state of a type's stored display stack; it is null when the closed tile
     * saved nothing.
     */
    static CompoundTag stored(Host h, WorkstationType type) {
        return state(h.data().entry(type).displayStack());
    }

    /**
     * Builds a loom stack carrying an enchantment id and level tag, which the library accepts as a
     * deposit.
     */
    static ItemStack book(int level) {
        ItemStack book = stack("minecraft:loom");
        book.m_41784_().m_128359_("id", "minecraft:sharpness");
        book.m_41784_().m_128405_("lvl", level);
        return book;
    }

    /** A freezer item whose saved contents are one input and one fuel. */
    static ItemStack freezer() {
        // Registers loom-to-anvil in the freezer's static recipe map so the stored freezer has
        // something to process.
        FreezerBlockEntity.RECIPES.put(stack("minecraft:loom").m_41720_(), stack("minecraft:anvil").m_41720_());
        FreezerBlockEntity contents = new FreezerBlockEntity(BlockPos.f_121853_, null);
        contents.m_6836_(0, stack("minecraft:loom"));
        contents.m_6836_(1, stack("minecraft:furnace"));
        ItemStack freezer = stack("aether:freezer");
        // Writes the tile's saved tag into the freezer item as its block-entity data, the form in
        // which store reads the contents.
        BlockItem.m_186338_(freezer, AetherBlockEntityTypes.FREEZER.get(), contents.m_187482_());
        return freezer;
    }
}
