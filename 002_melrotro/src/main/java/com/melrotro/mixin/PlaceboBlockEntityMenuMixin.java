package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsMenuAccess;
import com.melrotro.common.PortableWorkstationsVirtualTiles;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Gives Placebo's block entity menus the menu access, and the virtual tile at virtual positions.
 */
@Mixin(value = dev.shadowsoffire.placebo.menu.BlockEntityMenu.class, remap = false)
public abstract class PlaceboBlockEntityMenuMixin implements PortableWorkstationsMenuAccess {
  @Shadow @Final protected BlockPos pos;
  @Shadow @Final protected BlockEntity tile;

  /**
   * No block stands at a virtual position, so the constructor's level lookup is replaced there:
   * the server takes the tile withVirtualTile holds, the client one rebuilt from its synced stack.
   */
  @Redirect(method = "<init>", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;getBlockEntity(Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/block/entity/BlockEntity;"), remap = false)
  private BlockEntity portableWorkstations$lookUpTile(Level level, BlockPos pos) {
    if (PortableWorkstationsVirtualTiles.isVirtualPosition(pos)) {
      return PortableWorkstationsVirtualTiles.consumeVirtualTile(pos, level);
    }
    return level.getBlockEntity(pos);
  }

  @Override
  public BlockPos portableWorkstations$getPos() {
    return pos;
  }

  @Override
  public BlockEntity portableWorkstations$getTile() {
    return tile;
  }
}
