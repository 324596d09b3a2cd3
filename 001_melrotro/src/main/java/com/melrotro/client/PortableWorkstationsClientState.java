/*
 * Keeps the client's copy of the synced workstation entries and bookshelf count. apply first
 * clears the stored client stacks of each loaded integration. It then keeps only valid synced
 * entries, storing each as a ClientEntry and passing its stack to the matching integration. Next
 * it publishes the new list and a clamped bookshelf count. Last, it pushes the fresh data into any
 * open Apotheosis library or Tetra workbench menu. entries() returns the last published list.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsConfig;
import com.melrotro.common.PortableWorkstationsIronsSpellbooks;
import com.melrotro.common.PortableWorkstationsTetra;
import com.melrotro.common.PortableWorkstationsTinkers;
import com.melrotro.common.WorkstationType;
import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModList;

public final class PortableWorkstationsClientState {
    /**
     * Empty until the first apply; apply replaces it as a whole and never changes it in place.
     */
    private static List<ClientEntry> entries = List.of();
    /**
     * Last synced count, always within 0..15 once apply has run.
     */
    private static int bookshelves;

    private PortableWorkstationsClientState() {
    }

    public static void apply(List<PortableWorkstationsNetwork.SyncEntry> syncedEntries, int syncedBookshelves) {
        boolean apotheosisLoaded = ModList.get().isLoaded("apotheosis");
        boolean tinkersLoaded = ModList.get().isLoaded("tconstruct");
        boolean tetraLoaded = ModList.get().isLoaded("tetra");
        boolean ironsSpellbooksLoaded = ModList.get().isLoaded("irons_spellbooks");
        // The clear runs before the refill, so a type absent from this sync keeps no stale client
        // stack.
        if (apotheosisLoaded) {
            PortableWorkstationsApotheosis.clearClientStacks();
        }
        if (tinkersLoaded) {
            PortableWorkstationsTinkers.clearClientStacks();
        }
        if (tetraLoaded) {
            PortableWorkstationsTetra.clearClientStacks();
        }
        if (ironsSpellbooksLoaded) {
            PortableWorkstationsIronsSpellbooks.clearClientStacks();
        }

        List<ClientEntry> next = new ArrayList<>();
        for (PortableWorkstationsNetwork.SyncEntry syncedEntry : syncedEntries) {
            WorkstationType type = WorkstationType.byId(syncedEntry.type());
            // Skips an entry when its stack's m_41619_ is true, its type id is unknown, the stack
            // does not match the type, or the config blacklists the stack.
            if (syncedEntry.stack().m_41619_() || type == null || !type.matches(syncedEntry.stack()) || PortableWorkstationsConfig.isBlacklisted(syncedEntry.stack())) {
                continue;
            }

            // The list holds m_255036_(1) of the stack, while the integration calls below receive
            // the synced stack itself.
            next.add(new ClientEntry(type, syncedEntry.stack().m_255036_(1)));
            // The else-if chain sends each type to at most one integration, and only if that mod
            // is loaded. An entry whose mod is absent still stays in the list.
            if (apotheosisLoaded && type.isApotheosis()) {
                PortableWorkstationsApotheosis.setClientStack(type, syncedEntry.stack());
            } else if (tinkersLoaded && type.isTinkersConstruct()) {
                PortableWorkstationsTinkers.setClientStack(type, syncedEntry.stack());
            } else if (tetraLoaded && type.isTetra()) {
                PortableWorkstationsTetra.setClientStack(type, syncedEntry.stack());
            } else if (ironsSpellbooksLoaded && type.isIronsSpellbooks()) {
                PortableWorkstationsIronsSpellbooks.setClientStack(type, syncedEntry.stack());
            }
        }

        // List.copyOf publishes an unmodifiable list, so callers of entries() cannot alter it.
        entries = List.copyOf(next);
        // A synced 20 becomes 15 and a synced -3 becomes 0.
        bookshelves = Math.max(0, Math.min(15, syncedBookshelves));
        // Runs after the new stacks are set, so an open menu loads this sync's data and not the
        // old data.
        if (apotheosisLoaded) {
            PortableWorkstationsApotheosisClient.applyLibraryState();
        }
        if (tetraLoaded) {
            PortableWorkstationsTetraClient.applyWorkbenchState();
        }
    }

    public static List<ClientEntry> entries() {
        return entries;
    }

    public record ClientEntry(WorkstationType type, ItemStack stack) {
    }
}
