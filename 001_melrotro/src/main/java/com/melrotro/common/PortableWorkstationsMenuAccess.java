package com.melrotro.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Mixed into Placebo's tile menus, which Apotheosis's tables and libraries use, so the mod can
 * read the position a menu was opened at and the tile it works on.
 */
public interface PortableWorkstationsMenuAccess {
    BlockPos portableWorkstations$getPos();

    /**
     * Null when no tile stood at the position the menu was opened at.
     */
    BlockEntity portableWorkstations$getTile();
}
