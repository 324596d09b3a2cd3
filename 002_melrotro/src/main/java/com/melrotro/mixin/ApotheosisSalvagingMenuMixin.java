/*
 * Keeps the Apotheosis salvaging menu open when its stored position is a portable-workstation
 * virtual position, by answering stillValid with true before the original check runs.
 */
package com.melrotro.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to make Apotheosis Salvaging Menu work for virtual positions.
 */
@Mixin(value = dev.shadowsoffire.apotheosis.affix.salvaging.SalvagingMenu.class, remap = false)
public abstract class ApotheosisSalvagingMenuMixin {
  /**
   * Injecting at HEAD with cancellable set means setting a return value skips the original body;
   * otherwise stillValid runs unchanged.
   */
  @Inject(method = "stillValid", at = @At("HEAD"), cancellable = true, remap = false)
  private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> cir) {
    // The cast requires the menu to also implement PortableWorkstationsMenuAccess.
    var menu = (com.melrotro.common.PortableWorkstationsMenuAccess) this;
    var pos = menu.portableWorkstations$getPos();
    if (com.melrotro.common.PortableWorkstationsVirtualTiles.isVirtualPosition(pos)) {
      cir.setReturnValue(true);
    }
  }
}
