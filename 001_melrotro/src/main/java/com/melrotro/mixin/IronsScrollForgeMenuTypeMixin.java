package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsIronsSpellbooks;

import io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile;
import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.registries.MenuRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into {@link MenuType#create} so that a Scroll Forge menu opened at a
 * virtual position is built around a client tile from
 * {@link PortableWorkstationsIronsSpellbooks#createClientTile} instead of a
 * real block entity.
 */
@Mixin(value = MenuType.class, remap = false)
public abstract class IronsScrollForgeMenuTypeMixin
{
    /**
     * Runs before the original create. Setting a return value skips the original body, so in every
     * other case the buffer must be left exactly as the original code expects to read it.
     */
    @Inject(
            method = "create(ILnet/minecraft/world/entity/player/Inventory;Lnet/minecraft/network/FriendlyByteBuf;)Lnet/minecraft/world/inventory/AbstractContainerMenu;",
            at     = @At("HEAD"),
            cancellable = true,
            remap  = false
    )
    private void portableWorkstations$createVirtualScrollForgeMenu(int windowId, Inventory playerInv, FriendlyByteBuf extraData, CallbackInfoReturnable<AbstractContainerMenu> cir)
    {
        // Only the Scroll Forge menu type with a block position in its extra data is handled here.
        if ((Object) this != MenuRegistry.SCROLL_FORGE_MENU.get()
                || extraData == null
                || extraData.readableBytes() < Long.BYTES)
        {
            // No mark has been taken yet, so this return leaves the buffer untouched. A position
            // packed into a long needs 8 readable bytes.
            return;
        }

        // Peek at the position; the reader index is restored unless the virtual menu is returned.
        extraData.markReaderIndex();
        BlockPos pos = extraData.m_130135_();
        if (PortableWorkstationsIronsSpellbooks.isVirtualPosition(pos))
        {
            // A null tile falls through to the reset below, so the original body builds the menu
            // as usual.
            ScrollForgeTile virtualTile = PortableWorkstationsIronsSpellbooks.createClientTile(pos, playerInv.f_35978_.m_9236_());
            if (virtualTile != null)
            {
                // The menu wraps the virtual tile directly. The position stays consumed here
                // because nothing reads the buffer again.
                cir.setReturnValue(new ScrollForgeMenu(windowId, playerInv, virtualTile));
                return;
            }
        }

        // Not a virtual position, or no tile could be created: let the original body read the buffer.
        extraData.resetReaderIndex();
    }
}
