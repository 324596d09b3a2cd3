/*
 * Hooks the Apotheosis gem case tile's deposit, extract and upgrade operations so that, once each
 * finishes, the tile is passed to PortableWorkstationsVirtualTiles.notifyTileChanged. The three
 * injections share no state and leave every argument and return value untouched; they only report
 * that the tile's stored gems may have changed.
 */
package com.melrotro.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

/**
 * Mixin to trigger virtual tile saves when gem case operations modify data.
 */
@Mixin(value = dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile.class, remap = false)
public abstract class ApotheosisGemCaseTileMixin {
  /**
   * Inject into depositGem to save after depositing gems.
   */
  @Inject(method = "depositGem", at = @At("RETURN"), remap = false)
  private void portableWorkstations$saveDeposit(net.minecraft.world.item.ItemStack stack,
      org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
    // The cast through Object is needed because the mixin class is not declared as a BlockEntity,
    // while at runtime this is the gem case tile itself. RETURN runs the call before each return
    // of depositGem, after its work is done.
    com.melrotro.common.PortableWorkstationsVirtualTiles
        .notifyTileChanged((net.minecraft.world.level.block.entity.BlockEntity) (Object) this);
  }

  /**
   * Inject into extractGem to save after extracting gems.
   */
  @Inject(method = "extractGem", at = @At("RETURN"), remap = false)
  private void portableWorkstations$saveExtraction(dev.shadowsoffire.placebo.dynreg.DynamicHolder<dev.shadowsoffire.apotheosis.socket.gem.Gem> gem,
      dev.shadowsoffire.apotheosis.socket.gem.Purity purity, int amount,
      org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<net.minecraft.world.item.ItemStack> cir) {
    // The ItemStack that extractGem returns is neither read nor replaced here; notification
    // follows every return path.
    com.melrotro.common.PortableWorkstationsVirtualTiles
        .notifyTileChanged((net.minecraft.world.level.block.entity.BlockEntity) (Object) this);
  }

  /**
   * Inject into upgradeGem to save after upgrading gems.
   */
  @Inject(method = "upgradeGem", at = @At("RETURN"), remap = false)
  private void portableWorkstations$saveUpgrade(dev.shadowsoffire.placebo.dynreg.DynamicHolder<dev.shadowsoffire.apotheosis.socket.gem.Gem> gem,
      dev.shadowsoffire.apotheosis.socket.gem.Purity purity, net.minecraft.world.Container inv,
      org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable<Boolean> cir) {
    // The boolean result of upgradeGem is not inspected, so notification happens whether or not
    // the upgrade succeeded.
    com.melrotro.common.PortableWorkstationsVirtualTiles
        .notifyTileChanged((net.minecraft.world.level.block.entity.BlockEntity) (Object) this);
  }
}
