/*
 * Cancels the update at the head of ServerLevel.sendBlockUpdated, so the method body never runs
 * for positions in the virtual range.
 */
package com.melrotro.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Skips block updates for virtual positions
 * ({@code y = -65, z = 0, -64 <= x < 0}).
 */
@Mixin(ServerLevel.class)
public abstract class ServerLevelMixin
{
    @Inject(
        method = "sendBlockUpdated",
        at = @At("HEAD"),
        cancellable = true
    )
    private void portableWorkstations$skipVirtualBlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags, CallbackInfo ci)
    {
        // Cancel only for positions inside the virtual range
        if (pos != null
                && pos.m_123342_() == -65
                && pos.m_123343_() == 0
                && pos.m_123341_() < 0
                && pos.m_123341_() >= -64)
        {
            // For example, (-1, -65, 0) cancels here. (0, -65, 0) and (-65, -65, 0) fall outside
            // the x bounds and get the normal update.
            ci.cancel();
        }
    }
}
