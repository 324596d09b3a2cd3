/*
 * Builds a Tinkers block entity for the client and hands it back only when it has the caller's
 * expected class.
 */
package com.melrotro.client;

import com.melrotro.common.PortableWorkstationsTinkers;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

public final class PortableWorkstationsTinkersClient {
    private PortableWorkstationsTinkersClient() {
    }

    public static <T extends BlockEntity> T createClientTile(BlockPos pos, Class<T> expectedClass) {
        Minecraft minecraft = Minecraft.m_91087_();
        // With no f_91073_ there is no client level to build in, so it returns null.
        if (minecraft.f_91073_ == null) {
            return null;
        }

        BlockEntity tile = PortableWorkstationsTinkers.createClientTile(pos, minecraft.f_91073_);
        // A null tile fails isInstance, so a null tile or a wrong class both give null and not a
        // ClassCastException.
        return expectedClass.isInstance(tile) ? expectedClass.cast(tile) : null;
    }
}
