package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsApotheosis;

import dev.shadowsoffire.apotheosis.ench.library.EnchLibraryTile;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Reports every library change to {@link PortableWorkstationsApotheosis#libraryChanged}, so a
 * portable library's contents are saved while its menu is open.
 */
@Mixin(value = EnchLibraryTile.class, remap = false)
public abstract class ApotheosisEnchLibraryTileMixin
{
    /**
     * At RETURN the book is deposited or the enchantment extracted, so the save sees the new
     * points.
     */
    @Inject(method = {"depositBook", "extractEnchant"}, at = @At("RETURN"), remap = false)
    private void portableWorkstations$saveLibraryChange(CallbackInfo ci)
    {
        PortableWorkstationsApotheosis.libraryChanged((EnchLibraryTile) (Object) this);
    }
}
