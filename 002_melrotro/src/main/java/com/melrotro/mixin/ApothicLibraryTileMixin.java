package com.melrotro.mixin;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;

/**
 * Mixin to trigger virtual tile saves when library operations modify data.
 */
@Mixin(value = dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile.class, remap = false)
public abstract class ApothicLibraryTileMixin {
  /**
   * Inject into depositBook to save after depositing a book.
   */
  @Inject(method = "depositBook", at = @At("RETURN"), remap = false)
  private void portableWorkstations$saveDeposit(net.minecraft.world.item.ItemStack book,
      org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
    // At RETURN the book is already deposited, so the save sees the new contents. The cast goes
    // through Object because this mixin class is not a BlockEntity at compile time.
    com.melrotro.common.PortableWorkstationsVirtualTiles
        .notifyTileChanged((net.minecraft.world.level.block.entity.BlockEntity) (Object) this);
  }

  /**
   * Inject into extractEnchant to save after extracting an enchant.
   */
  @Inject(method = "extractEnchant", at = @At("RETURN"), remap = false)
  private void portableWorkstations$saveExtraction(net.minecraft.world.item.ItemStack book,
      net.minecraft.core.Holder<net.minecraft.world.item.enchantment.Enchantment> ench, int level,
      org.spongepowered.asm.mixin.injection.callback.CallbackInfo ci) {
    // This fires on every return from extractEnchant, whether or not an enchant was actually
    // taken.
    com.melrotro.common.PortableWorkstationsVirtualTiles
        .notifyTileChanged((net.minecraft.world.level.block.entity.BlockEntity) (Object) this);
  }
}
