package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsTetra;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import se.mickelus.tetra.blocks.workbench.WorkbenchTile;

/**
 * Hooks into Tetra's {@link WorkbenchTile} so that changes are reported to
 * {@link PortableWorkstationsTetra#tileChanged(WorkbenchTile)} and block state
 * lookups at the tile's own virtual position return the tile's state.
 */
@Mixin(value = WorkbenchTile.class)
public abstract class TetraWorkbenchTileMixin
{
    /**
     * Injected at RETURN, so the tile's own change handling finishes before the change is
     * reported.
     */
    @Inject(
        method = { "setChanged", "m_6596_" },
        at = @At("RETURN"),
        remap = false
    )
    private void portableWorkstations$saveTileChanged(CallbackInfo ci)
    {
        // Every workbench tile is reported, whether virtual or not.
        PortableWorkstationsTetra.tileChanged((WorkbenchTile) (Object) this);
    }

    /**
     * Redirects {@code Level.getBlockState(pos)} calls inside
     * {@code getAvailableActions} and {@code performAction} so that the
     * tile's own virtual position yields the tile's block state instead of
     * the level's.
     */
    @Redirect(
        method = {
            "getAvailableActions",
            "performAction"
        },
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/level/Level;getBlockState(Lnet/minecraft/core/BlockPos;)Lnet/minecraft/world/level/block/state/BlockState;"
        ),
        require = 0
    )
    private BlockState portableWorkstations$redirectGetBlockState(Level level, BlockPos pos)
    {
        // With require = 0, a missing call in either target method does not fail loading. The
        // redirect simply does not apply there.
        WorkbenchTile self = (WorkbenchTile) (Object) this;
        // If pos matches our own virtual one, return our cached state. or otherwise fall back to the real level.
        if (PortableWorkstationsTetra.isVirtualPosition(pos) && pos.equals(self.m_58899_()))
            return self.m_58900_(); // getBlockState()
        // Any other position, including the virtual position of a different tile, still reads from
        // the level.
        return level.m_8055_(pos);  // getBlockState(pos)
    }
}
