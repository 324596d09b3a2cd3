package com.melrotro.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * ServerLevel - sendBlockUpdated at Y=-65 for virtual positions.
 *
 * We skip block updates for the virtual positions used by portable workstations.
 */
@Mixin(ServerLevel.class)
public abstract class ServerLevelMixin {
  /**
   * Matches 64 positions: x from -64 to -1, y -65, z 0. This test is inline rather than a call to
   * isVirtualPosition, so the two must be changed together.
   */
  @Inject(method = "sendBlockUpdated", at = @At("HEAD"), cancellable = true)
  private void portableWorkstations$skipVirtualBlockUpdate(BlockPos pos, BlockState oldState, BlockState newState,
      int flags, CallbackInfo ci) {
    // Check if this looks like a portable workstation virtual position
    if (pos != null && pos.getY() == -65 && pos.getZ() == 0 && pos.getX() < 0 && pos.getX() >= -64) {
      // Skip block updates for portable workstations
      ci.cancel();
    }
  }
}
