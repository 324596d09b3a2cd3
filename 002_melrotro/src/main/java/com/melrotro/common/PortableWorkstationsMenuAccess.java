package com.melrotro.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Added to block entity menus by a mixin, so a menu's position and tile can be read without
 * knowing its class.
 */
public interface PortableWorkstationsMenuAccess {
	BlockPos portableWorkstations$getPos();

	BlockEntity portableWorkstations$getTile();
}
