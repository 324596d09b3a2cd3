package com.melrotro.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to make Apotheosis Gem Case menu work for virtual positions.
 * We just override stillValid() to check isVirtualPosition directly.
 */
@Mixin(value = dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseMenu.class, remap = false)
public abstract class ApotheosisGemCaseMenuMixin {
  /**
   * Inject into stillValid to allow access for virtual positions.
   * Check if our custom virtual position, and if so return true directly.
   */
  @Inject(method = "stillValid", at = @At("HEAD"), cancellable = true, remap = false)
  private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> cir) {
    // The cast throws ClassCastException unless this menu implements
    // PortableWorkstationsMenuAccess at runtime.
    var menu = (com.melrotro.common.PortableWorkstationsMenuAccess) this;
    var pos = menu.portableWorkstations$getPos();

    // If this is our virtual position, allow access
    if (com.melrotro.common.PortableWorkstationsVirtualTiles.isVirtualPosition(pos)) {
      // Setting a return value at HEAD cancels the original stillValid. Any other position falls
      // through to the original check unchanged.
      cir.setReturnValue(true);
    }
  }
}
