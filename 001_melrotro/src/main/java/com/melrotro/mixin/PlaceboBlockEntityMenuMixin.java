package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsApotheosis;
import com.melrotro.common.PortableWorkstationsMenuAccess;

import dev.shadowsoffire.placebo.menu.BlockEntityMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Gives Placebo's tile menus, the base of Apotheosis's tables and libraries, the menu access,
 * and hands a menu at an Apotheosis virtual position the tile built for it instead of the empty
 * level lookup.
 */
@Mixin(value = BlockEntityMenu.class, remap = false)
public abstract class PlaceboBlockEntityMenuMixin implements PortableWorkstationsMenuAccess
{
    @Shadow @Final protected BlockPos pos;
    @Shadow @Final @Mutable protected BlockEntity tile;

    /**
     * At RETURN the lookup has already found nothing at the virtual position, and the subclass
     * constructor has not yet read the tile.
     */
    @Inject(method = "<init>", at = @At("RETURN"), remap = false)
    private void portableWorkstations$useVirtualTile(MenuType<?> type, int id, Inventory inventory, BlockPos pos, CallbackInfo ci)
    {
        if (PortableWorkstationsApotheosis.isVirtualPosition(pos))
            this.tile = PortableWorkstationsApotheosis.consumeVirtualTile(type, pos, inventory.f_35978_.m_9236_());
    }

    @Override
    public BlockPos portableWorkstations$getPos()
    {
        return this.pos;
    }

    @Override
    public BlockEntity portableWorkstations$getTile()
    {
        return this.tile;
    }
}
