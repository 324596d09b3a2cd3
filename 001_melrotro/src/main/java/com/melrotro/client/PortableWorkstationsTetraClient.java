/*
 * Client-side helpers for a portable Tetra workbench. createClientTile builds a workbench tile in
 * the client's f_91073_ through PortableWorkstationsTetra. applyWorkbenchState is called after
 * each sync. It finds an open WorkbenchContainer and maps its tile's position to a
 * WorkstationType. It loads the client stack stored for that type into the tile, then refreshes
 * the container's slots.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsTetra;
import com.melrotro.common.WorkstationType;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;

import se.mickelus.tetra.blocks.workbench.WorkbenchContainer;
import se.mickelus.tetra.blocks.workbench.WorkbenchTile;

public final class PortableWorkstationsTetraClient {
    private PortableWorkstationsTetraClient() {
    }

    public static WorkbenchTile createClientTile(BlockPos pos) {
        Minecraft minecraft = Minecraft.m_91087_();
        return PortableWorkstationsTetra.createClientTile(pos, minecraft.f_91073_);
    }

    public static void applyWorkbenchState() {
        Minecraft minecraft = Minecraft.m_91087_();
        // Returns when f_91074_ is null or its f_36096_ is not a WorkbenchContainer.
        if (minecraft.f_91074_ == null || !(minecraft.f_91074_.f_36096_ instanceof WorkbenchContainer container)) {
            return;
        }

        WorkbenchTile tile = container.getTileEntity();
        if (tile == null) {
            return;
        }

        WorkstationType type = PortableWorkstationsTetra.virtualType(tile.m_58899_());
        // A position that PortableWorkstationsTetra maps to no type is not a portable workbench,
        // so its tile is left as is.
        if (type == null) {
            return;
        }

        // Load the synced block entity data of the portable workbench into the open container's tile
        ItemStack stack = PortableWorkstationsTetra.clientStack(type);
        CompoundTag state = BlockItem.m_186336_(stack);
        // updateSlots runs only after a load, so the container's slots are rebuilt from the
        // updated tile.
        if (state != null) {
            tile.m_142466_(state);
            container.updateSlots();
        }
    }
}
