/*
 * Lets the Apothic enchanting library menu remain valid for portable-workstation virtual positions
 * by returning true from stillValid early.
 */
package com.melrotro.mixin;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin to make Apothic Library menu work for virtual positions.
 */
@Mixin(value = dev.shadowsoffire.apothic_enchanting.library.EnchLibraryContainer.class, remap = false)
public abstract class ApothicLibraryMenuMixin {
  /**
   * For any position that is not virtual, no value is set and the library's own stillValid logic
   * decides.
   */
  @Inject(method = "stillValid", at = @At("HEAD"), cancellable = true, remap = false)
  private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> cir) {
    // Relies on the menu implementing PortableWorkstationsMenuAccess, which supplies the position
    // compared below.
    var menu = (com.melrotro.common.PortableWorkstationsMenuAccess) this;
    var pos = menu.portableWorkstations$getPos();
    if (com.melrotro.common.PortableWorkstationsVirtualTiles.isVirtualPosition(pos)) {
      cir.setReturnValue(true);
    }
  }
}
