/*
 * Opens Apotheosis workstation menus for a player without a real block by pairing each workstation
 * type with a fixed position and building a detached block entity for it. On the server, open
 * builds the tile from the player's stored entry and hands it through a thread-local to
 * consumeVirtualTile while the menu is constructed. Without a pending tile, consumeVirtualTile
 * rebuilds one from stacks recorded with setClientStack. When a menu closes or a library tile
 * changes, the tile's saved tag is written back into the entry's display stack and the player's
 * data is synced.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import dev.shadowsoffire.apotheosis.adventure.Adventure;
import dev.shadowsoffire.apotheosis.adventure.affix.augmenting.AugmentingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.augmenting.AugmentingTableTile;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.reforging.ReforgingTableTile;
import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingMenu;
import dev.shadowsoffire.apotheosis.adventure.affix.salvaging.SalvagingTableTile;
import dev.shadowsoffire.apotheosis.adventure.socket.gem.cutting.GemCuttingMenu;
import dev.shadowsoffire.apotheosis.ench.Ench;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryContainer;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkHooks;

public final class PortableWorkstationsApotheosis {
    /**
     * Per-thread handoff slot: set just before a menu is built and cleared right after, so a tile
     * never outlives the construction it was made for.
     */
    private static final ThreadLocal<BlockEntity> VIRTUAL_TILE = new ThreadLocal<>();
    /**
     * Display stacks keyed by type, filled by setClientStack and read by consumeVirtualTile when
     * no thread-local tile is pending.
     */
    private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

    private PortableWorkstationsApotheosis() {}

    /**
     * Types without a virtual position (any non-Apotheosis type) return at once and open nothing.
     */
    public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
        BlockPos pos = virtualPosition(type);
        if (pos == null) {
            return;
        }
        SimpleMenuProvider provider = new SimpleMenuProvider((id, inventory, ignored) -> {
            // The tile is built inside the factory, so each menu construction gets a fresh tile
            // loaded from the entry's current display stack.
            BlockEntity tile = createVirtualTile(type, pos, player.m_9236_(), entry.displayStack());
            VIRTUAL_TILE.set(tile);
            try {
                return createMenu(id, inventory, type, pos, player);
            } finally {
                // The finally clears the slot even if construction throws, so a later
                // consumeVirtualTile call on this thread cannot pick up a stale tile.
                VIRTUAL_TILE.remove();
            }
        }, Component.m_237115_("screen.melrotro.apotheosis"));

        // The gem cutting menu is built from the player's own level and position, so it opens
        // without the extra position data; the other types send the virtual position along with
        // the screen.
        if (type == WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE) {
            NetworkHooks.openScreen(player, provider);
        } else {
            NetworkHooks.openScreen(player, provider, pos);
        }
    }

    /**
     * Returns the pending thread-local tile and clears it, so a second call in the same
     * construction falls through. Otherwise only a level with the f_46443_ flag set gets a new
     * tile; a position of (-2,-65,0) yields a reforging table tile loaded from CLIENT_STACKS, and
     * a non-virtual position yields null.
     */
    public static BlockEntity consumeVirtualTile(MenuType<?> menuType, BlockPos pos, Level level) {
        BlockEntity tile = VIRTUAL_TILE.get();
        if (tile != null) {
            VIRTUAL_TILE.remove();
            return tile;
        }
        if (!level.f_46443_) {
            return null;
        }
        WorkstationType type = typeAtVirtualPosition(pos);
        return type == null ? null : createVirtualTile(type, pos, level, CLIENT_STACKS.get(type));
    }

    public static boolean isVirtualPosition(BlockPos pos) {
        return typeAtVirtualPosition(pos) != null;
    }

    public static WorkstationType virtualType(BlockPos pos) {
        return typeAtVirtualPosition(pos);
    }

    public static void clearClientStacks() {
        CLIENT_STACKS.clear();
    }

    public static void setClientStack(WorkstationType type, ItemStack stack) {
        // Stacks for non-Apotheosis types are ignored, so the map only ever holds keys that
        // typeAtVirtualPosition can return.
        if (type.isApotheosis()) {
            CLIENT_STACKS.put(type, stack.m_255036_(1));
        }
    }

    public static ItemStack clientStack(WorkstationType type) {
        // A type with no recorded stack gives the library's default stack rather than null.
        return CLIENT_STACKS.getOrDefault(type, ItemStack.f_41583_);
    }

    /**
     * Only menus exposing PortableWorkstationsMenuAccess, positioned on a virtual slot and holding
     * a tile are saved; the gem cutting menu has no tile and stops at the null check.
     */
    public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
        if (menu instanceof PortableWorkstationsMenuAccess access) {
            WorkstationType type = typeAtVirtualPosition(access.portableWorkstations$getPos());
            if (type == null) {
                return;
            }
            BlockEntity tile = access.portableWorkstations$getTile();
            if (tile == null) {
                return;
            }
            saveTileToPlayer(player, type, tile);
        }
    }

    /**
     * Tiles outside a ServerLevel or away from a virtual position are skipped.
     */
    public static void libraryChanged(EnchLibraryTile tile) {
        if (!(tile.m_58904_() instanceof ServerLevel level)) {
            return;
        }
        WorkstationType type = typeAtVirtualPosition(tile.m_58899_());
        if (type == null) {
            return;
        }
        for (ServerPlayer player : level.m_6907_()) {
            // The reference comparison restricts saving to players whose open library menu holds
            // this exact tile instance. The cast requires every EnchLibraryContainer to implement
            // PortableWorkstationsMenuAccess.
            if (player.f_36096_ instanceof EnchLibraryContainer && ((PortableWorkstationsMenuAccess) player.f_36096_).portableWorkstations$getTile() == tile) {
                saveTileToPlayer(player, type, tile);
            }
        }
    }

    /**
     * Does nothing when the player lacks the capability or has no entry for the type.
     */
    private static void saveTileToPlayer(ServerPlayer player, WorkstationType type, BlockEntity tile) {
        player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
            PortableWorkstationsData.WorkstationEntry entry = data.entry(type);
            if (entry == null) {
                return;
            }
            CompoundTag tag = tile.m_187482_();
            // An empty tag removes BlockEntityTag from the display stack; otherwise the tag
            // replaces it. Either way the stack matches the tile before the sync.
            if (tag.m_128456_()) {
                entry.displayStack().m_41749_("BlockEntityTag");
            } else {
                entry.displayStack().m_41784_().m_128365_("BlockEntityTag", tag);
            }
            PortableWorkstationsNetwork.sync(player);
        });
    }

    private static AbstractContainerMenu createMenu(int id, Inventory inventory, WorkstationType type, BlockPos pos, ServerPlayer player) {
        return switch (type) {
            // Both reforging types share one menu class; the tile built for the type decides which
            // table it behaves as.
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE, APOTHEOSIS_REFORGING_TABLE -> new PortableReforgingMenu(id, inventory, pos);
            case APOTHEOSIS_SALVAGING_TABLE -> new PortableSalvagingMenu(id, inventory, pos);
            case APOTHEOSIS_GEM_CUTTING_TABLE -> new PortableGemCuttingMenu(id, inventory, ContainerLevelAccess.m_39289_(player.m_9236_(), player.m_20183_()));
            case APOTHEOSIS_AUGMENTING_TABLE -> new PortableAugmentingMenu(id, inventory, pos);
            case APOTHEOSIS_LIBRARY, APOTHEOSIS_ENDER_LIBRARY -> new PortableLibraryMenu(id, inventory, pos);
            default -> null;
        };
    }

    private static BlockEntity createVirtualTile(WorkstationType type, BlockPos pos, Level level, ItemStack source) {
        // The gem cutting type has no tile here and falls to null, as do types outside this
        // switch.
        BlockEntity tile = switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE -> new ReforgingTableTile(pos, Adventure.Blocks.SIMPLE_REFORGING_TABLE.get().m_49966_());
            case APOTHEOSIS_REFORGING_TABLE -> new ReforgingTableTile(pos, Adventure.Blocks.REFORGING_TABLE.get().m_49966_());
            case APOTHEOSIS_SALVAGING_TABLE -> new SalvagingTableTile(pos, Adventure.Blocks.SALVAGING_TABLE.get().m_49966_());
            case APOTHEOSIS_AUGMENTING_TABLE -> new AugmentingTableTile(pos, Adventure.Blocks.AUGMENTING_TABLE.get().m_49966_());
            case APOTHEOSIS_LIBRARY -> new EnchLibraryTile.BasicLibraryTile(pos, Ench.Blocks.LIBRARY.get().m_49966_());
            case APOTHEOSIS_ENDER_LIBRARY -> new EnchLibraryTile.EnderLibraryTile(pos, Ench.Blocks.ENDER_LIBRARY.get().m_49966_());
            default -> null;
        };
        if (tile == null) {
            return null;
        }
        // The level is attached before loading, so the tile is tied to the caller's level even
        // when the source is null or empty and nothing is loaded.
        tile.m_142339_(level);
        if (source == null || source.m_41619_()) {
            return tile;
        }
        // The tag read from the source stack is loaded only when present; a stack without one
        // leaves the fresh tile unchanged.
        CompoundTag tag = BlockItem.m_186336_(source);
        if (tag != null) {
            tile.m_142466_(tag);
        }
        return tile;
    }

    // Each workstation type maps to a fixed position below the world floor.
    private static BlockPos virtualPosition(WorkstationType type) {
        // The x values -1 through -7 at y -65 and z 0 must stay in step with
        // typeAtVirtualPosition, or menus would lose their tile lookup and saving.
        return switch (type) {
            case APOTHEOSIS_SIMPLE_REFORGING_TABLE -> new BlockPos(-1, -65, 0);
            case APOTHEOSIS_REFORGING_TABLE -> new BlockPos(-2, -65, 0);
            case APOTHEOSIS_SALVAGING_TABLE -> new BlockPos(-3, -65, 0);
            case APOTHEOSIS_GEM_CUTTING_TABLE -> new BlockPos(-4, -65, 0);
            case APOTHEOSIS_AUGMENTING_TABLE -> new BlockPos(-5, -65, 0);
            case APOTHEOSIS_LIBRARY -> new BlockPos(-6, -65, 0);
            case APOTHEOSIS_ENDER_LIBRARY -> new BlockPos(-7, -65, 0);
            default -> null;
        };
    }

    private static WorkstationType typeAtVirtualPosition(BlockPos pos) {
        // Both y and z are checked first, so (-6,-64,0) gives null while (-6,-65,0) gives the
        // basic library.
        if (pos.m_123342_() != -65 || pos.m_123343_() != 0) {
            return null;
        }
        return switch (pos.m_123341_()) {
            case -1 -> WorkstationType.APOTHEOSIS_SIMPLE_REFORGING_TABLE;
            case -2 -> WorkstationType.APOTHEOSIS_REFORGING_TABLE;
            case -3 -> WorkstationType.APOTHEOSIS_SALVAGING_TABLE;
            case -4 -> WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE;
            case -5 -> WorkstationType.APOTHEOSIS_AUGMENTING_TABLE;
            case -6 -> WorkstationType.APOTHEOSIS_LIBRARY;
            case -7 -> WorkstationType.APOTHEOSIS_ENDER_LIBRARY;
            default -> null;
        };
    }

    /**
     * Each portable menu subclass overrides m_6875_ to answer true for any player, since no real
     * block stands at the virtual position.
     */
    private static final class PortableReforgingMenu extends ReforgingMenu {
        private PortableReforgingMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableSalvagingMenu extends SalvagingMenu {
        private PortableSalvagingMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableGemCuttingMenu extends GemCuttingMenu {
        private PortableGemCuttingMenu(int id, Inventory inventory, ContainerLevelAccess access) {
            super(id, inventory, access);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableAugmentingMenu extends AugmentingMenu {
        private PortableAugmentingMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }

    private static final class PortableLibraryMenu extends EnchLibraryContainer {
        private PortableLibraryMenu(int id, Inventory inventory, BlockPos pos) {
            super(id, inventory, pos);
        }

        @Override
        public boolean m_6875_(Player player) {
            return true;
        }
    }
}
