/*
 * Opens Iron's Spellbooks workstations for a player without a placed block, and keeps the scroll
 * forge's contents between sessions. The inscription table and arcane anvil use menu subclasses
 * whose level access follows the player and whose m_6875_ always returns true. The scroll forge is
 * backed by a tile built at a fixed marker position and loaded from the block-entity tag on the
 * entry's display stack. When a forge menu at that position closes, its inputs are written back
 * into that tag, or the tag is removed if the inputs are empty, and the player data is synced. On
 * the client, setClientStack caches the synced stacks that createClientTile reads to rebuild the
 * same tile.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.gui.arcane_anvil.ArcaneAnvilMenu;
import io.redspace.ironsspellbooks.gui.inscription_table.InscriptionTableMenu;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.registries.BlockRegistry;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.stats.Stats;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.network.NetworkHooks;

public final class PortableWorkstationsIronsSpellbooks {
    // Marker position identifying the virtual scroll forge tile that has no real block in the world
    private static final BlockPos SCROLL_FORGE_VIRTUAL_POS = new BlockPos(-40, -65, 0);
    /**
     * Index of the forge's output slot; slots 0 to 2 below it are the inputs that hasInputItems
     * checks. This slot is emptied whenever a tile is built or saved, so no result is ever kept in
     * the tag.
     */
    private static final int SCROLL_FORGE_RESULT_SLOT = 3;
    /**
     * Client-side cache of synced display stacks, keyed by workstation; setClientStack only stores
     * Iron's Spellbooks types.
     */
    private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

    private PortableWorkstationsIronsSpellbooks() {
    }

    /**
     * Types not handled here fall to the empty default, so nothing opens. The entry is only read
     * for the scroll forge.
     */
    public static void open(ServerPlayer player, WorkstationType workstation, PortableWorkstationsData.WorkstationEntry entry) {
        switch (workstation) {
            case IRONS_SPELLBOOKS_INSCRIPTION_TABLE -> player.m_5893_(new SimpleMenuProvider(
                    (id, inventory, ignored) -> new PortableInscriptionTableMenu(id, inventory, dynamicAccess(player)),
                    Component.m_237115_("block.irons_spellbooks.inscription_table")
            ));
            case IRONS_SPELLBOOKS_ARCANE_ANVIL -> {
                player.m_5893_(new SimpleMenuProvider(
                        (id, inventory, ignored) -> new PortableArcaneAnvilMenu(id, inventory, dynamicAccess(player)),
                        Component.m_237115_("ui.irons_spellbooks.arcane_anvil_title")
                ));
                player.m_36220_(Stats.f_12951_);
            }
            case IRONS_SPELLBOOKS_SCROLL_FORGE -> {
                // A fresh tile is built on every open from the entry's display stack, so the forge
                // state lives in that stack's tag rather than in a block entity in the world.
                ScrollForgeTile tile = createVirtualTile(SCROLL_FORGE_VIRTUAL_POS, player.m_284548_(), entry.displayStack());
                if (tile != null) {
                    // The marker position is sent with the screen so the client can rebuild a
                    // matching tile through createClientTile.
                    NetworkHooks.openScreen(player, new SimpleMenuProvider(
                            (id, inventory, ignored) -> new PortableScrollForgeMenu(id, inventory, tile),
                            Component.m_237115_("block.irons_spellbooks.scroll_forge")
                    ), SCROLL_FORGE_VIRTUAL_POS);
                }
            }
            default -> {
            }
        }
    }

    /**
     * Returns null for any position other than the marker, or for a null level. With no cached
     * stack the result is an empty forge.
     */
    public static ScrollForgeTile createClientTile(BlockPos pos, Level level) {
        if (!isVirtualPosition(pos) || level == null) {
            return null;
        }
        return createVirtualTile(pos, level, CLIENT_STACKS.get(WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE));
    }

    public static boolean isVirtualPosition(BlockPos pos) {
        return SCROLL_FORGE_VIRTUAL_POS.equals(pos);
    }

    public static void clearClientStacks() {
        CLIENT_STACKS.clear();
    }

    public static void setClientStack(WorkstationType workstation, ItemStack stack) {
        if (workstation.isIronsSpellbooks()) {
            CLIENT_STACKS.put(workstation, stack.m_255036_(1));
        }
    }

    public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
        // Real forge blocks fail the position check and are left untouched.
        if (!(menu instanceof ScrollForgeMenu forgeMenu)
                || forgeMenu.blockEntity == null
                || !isVirtualPosition(forgeMenu.blockEntity.m_58899_())) {
            return;
        }

        ScrollForgeTile tile = forgeMenu.blockEntity;
        ItemStackHandler itemHandler = tile.getItemHandler();
        // The output is cleared before saving, so a finished result is not written into the
        // display stack's tag.
        itemHandler.setStackInSlot(SCROLL_FORGE_RESULT_SLOT, ItemStack.f_41583_);
        // Computed before the capability callback, and decides whether the tag is saved or
        // dropped.
        boolean hasInputItems = hasInputItems(itemHandler);
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(capability -> {
            PortableWorkstationsData.WorkstationEntry entry = capability.entry(WorkstationType.IRONS_SPELLBOOKS_SCROLL_FORGE);
            // A player with no scroll forge entry gets nothing saved and no sync.
            if (entry == null) {
                return;
            }

            if (hasInputItems) {
                // Stores the tile's data in the display stack so the next open restores the same
                // inputs.
                BlockItem.m_186338_(entry.displayStack(), tile.m_58903_(), tile.m_187482_());
            } else {
                // With every input slot empty the tag is removed, so the next open starts from a
                // blank tile.
                entry.displayStack().m_41749_("BlockEntityTag");
            }
            // Sends the updated entry to the client, which refreshes the stack cached for
            // createClientTile.
            PortableWorkstationsNetwork.sync(player);
        });
    }

    private static boolean hasInputItems(ItemStackHandler itemHandler) {
        // Returns true on the first non-empty input slot; the output slot is not checked.
        for (int slot = 0; slot < 3; slot++) {
            if (!itemHandler.getStackInSlot(slot).m_41619_()) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or empty stack skips loading and gives a blank tile. The output slot is cleared after
     * loading, so saved data can never bring back a result item.
     */
    private static ScrollForgeTile createVirtualTile(BlockPos pos, Level level, ItemStack stack) {
        ScrollForgeTile tile = new ScrollForgeTile(pos, BlockRegistry.SCROLL_FORGE_BLOCK.get().m_49966_());
        tile.m_142339_(level);
        if (stack != null && !stack.m_41619_()) {
            CompoundTag blockEntityTag = BlockItem.m_186336_(stack);
            if (blockEntityTag != null) {
                tile.m_142466_(blockEntityTag);
            }
        }
        tile.getItemHandler().setStackInSlot(SCROLL_FORGE_RESULT_SLOT, ItemStack.f_41583_);
        return tile;
    }

    // Access that always resolves to the player's current level and position
    private static ContainerLevelAccess dynamicAccess(ServerPlayer player) {
        return new ContainerLevelAccess() {
            @Override
            public <T> Optional<T> m_6721_(BiFunction<Level, BlockPos, T> function) {
                // The player's level and position are read on every call, so a player who moves
                // while the menu is open is seen at the new place. The Optional is never empty.
                return Optional.of(function.apply(player.m_9236_(), player.m_20183_()));
            }
        };
    }

    private static final class PortableInscriptionTableMenu extends InscriptionTableMenu {
        private PortableInscriptionTableMenu(int id, Inventory inventory, ContainerLevelAccess access) {
            super(id, inventory, access);
        }

        /**
         * Unconditionally true, because the access follows the player rather than a fixed block.
         */
        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableScrollForgeMenu extends ScrollForgeMenu {
        private PortableScrollForgeMenu(int id, Inventory inventory, ScrollForgeTile tile) {
            super(id, inventory, tile);
        }

        /**
         * The tile stands at the virtual position, where no block exists, so the player is never
         * rejected.
         */
        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableArcaneAnvilMenu extends ArcaneAnvilMenu {
        private PortableArcaneAnvilMenu(int id, Inventory inventory, ContainerLevelAccess access) {
            super(id, inventory, access);
        }

        /**
         * Unconditionally true, for the same reason as the inscription table menu.
         */
        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }
}
