/*
 * Loads a portable library's stored block entity data into an open Apotheosis library menu on the
 * client. applyLibraryState casts the open EnchLibraryContainer to PortableWorkstationsMenuAccess
 * to get its position and tile. It asks PortableWorkstationsApotheosis which WorkstationType that
 * position stands for. For the two library types, it takes the client stack stored for that type
 * and loads its tag into the tile. PortableWorkstationsClientState.apply calls it after storing
 * fresh client stacks.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.WorkstationType;

import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryContainer;
import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsApotheosisClient {
    private PortableWorkstationsApotheosisClient() {
    }

    public static void applyLibraryState() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Returns with no change when f_91074_ is null or its f_36096_ is not an
        // EnchLibraryContainer.
        if (minecraft.f_91074_ == null || !(minecraft.f_91074_.f_36096_ instanceof EnchLibraryContainer menu)) {
            return;
        }

        PortableWorkstationsMenuAccess menuAccess = (PortableWorkstationsMenuAccess) menu;
        WorkstationType type = PortableWorkstationsApotheosis.virtualType(menuAccess.portableWorkstations$getPos());
        // Any other type, null included, leaves the menu alone, so ordinary libraries are never
        // overwritten.
        if (type != WorkstationType.APOTHEOSIS_LIBRARY && type != WorkstationType.APOTHEOSIS_ENDER_LIBRARY) {
            return;
        }

        // Load the synced block entity data of the portable library into the open menu's tile
        BlockEntity tile = menuAccess.portableWorkstations$getTile();
        ItemStack stack = PortableWorkstationsApotheosis.clientStack(type);
        CompoundTag state = BlockItem.m_186336_(stack);
        // Nothing loads unless the tile is an EnchLibraryTile and a tag came back. onChanged runs
        // only after a load, so the menu is refreshed from the updated tile.
        if (tile instanceof EnchLibraryTile libraryTile && state != null) {
            libraryTile.m_142466_(state);
            menu.onChanged();
        }
    }
}
