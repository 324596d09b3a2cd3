package com.melrotro.mixin;

import com.melrotro.client.PortableWorkstationsTinkersClient;
import com.melrotro.common.PortableWorkstationsTinkers;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import slimeknights.mantle.inventory.BaseContainerMenu;

/**
 * Lets Mantle-based container menus open at virtual positions: the tile is
 * created on the client instead of being looked up in the level, and such
 * menus are always considered valid.
 */
@Mixin(value = BaseContainerMenu.class, remap = false)
public abstract class MantleBaseContainerMenuMixin
{
    @Shadow @Final protected BlockEntity tile;

    /**
     * Creates a client tile when the position read from the buffer is virtual;
     * otherwise the reader index is restored and the original method runs.
     */
    @Inject(
            method = "getTileEntityFromBuf",
            at = @At(value = "HEAD"),
            cancellable = true,
            remap = false
    )
    private static <TILE extends BlockEntity> void portableWorkstations$createVirtualTile(FriendlyByteBuf buf, Class<TILE> tileClass, CallbackInfoReturnable<TILE> cir)
    {
        // A null buffer goes to the original method with no mark taken.
        if (buf == null)
            return;

        // The mark lets a non-virtual position be read again by the original method.
        buf.markReaderIndex();
        BlockPos pos = buf.m_130135_();
        if (PortableWorkstationsTinkers.isVirtualPosition(pos))
        {
            // Dynamic defer so that this mixin class will not pull in dist conditional code
            TILE dummyBlockEntity = DistExecutor.unsafeCallWhenOn(
                    Dist.CLIENT, 
                    () -> () -> PortableWorkstationsTinkersClient.createClientTile(pos, tileClass)
            );
            // The position stays consumed because the original method
            // does not run to read it again.
            cir.setReturnValue(dummyBlockEntity);
        }
        else
            buf.resetReaderIndex();
    }

    /**
     * Both names are listed so the injection finds the method under either name.
     */
    @Inject(
            method = {"stillValid", "m_6875_"},
            at = @At(value = "HEAD"),
            cancellable = true,
            remap = false
    )
    private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> cir)
    {
        // Without a tile, validity is left to the original check.
        if (tile == null)
            return;

        // Menus on a virtual position stay valid for any player. Other positions keep the original
        // check.
        if (PortableWorkstationsTinkers.isVirtualPosition(tile.m_58899_()))
            cir.setReturnValue(true);
    }
}
