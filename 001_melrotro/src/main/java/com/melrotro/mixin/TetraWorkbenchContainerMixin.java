/*
 * Adds two head injections to Tetra's WorkbenchContainer. The static create factory returns a
 * container built around a client tile when the position is virtual. stillValid answers true for
 * any container whose workbench sits at a virtual position. Both use
 * PortableWorkstationsTetra.isVirtualPosition for the range check.
 */
package com.melrotro.mixin;

import com.melrotro.client.PortableWorkstationsTetraClient;
import com.melrotro.common.PortableWorkstationsTetra;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import se.mickelus.tetra.blocks.workbench.WorkbenchContainer;
import se.mickelus.tetra.blocks.workbench.WorkbenchTile;

/**
 * Redirects {@link WorkbenchContainer#create(int, BlockPos, Inventory)} so
 * that a workbench at a virtual position uses a client tile from
 * {@link PortableWorkstationsTetraClient#createClientTile} in place of a real
 * block entity, and keeps such containers valid.
 */
@Mixin(value = WorkbenchContainer.class, remap = false)
public abstract class TetraWorkbenchContainerMixin
{
    /**
     * The container's workbench tile. It may be null, and the validity check returns early in that
     * case.
     */
    @Shadow private WorkbenchTile workbench;

    @Inject(
            method = "create",
            at = @At(value = "HEAD"),
            cancellable = true,
            remap = false
    )
    private static void portableWorkstations$createVirtualContainer(int windowId, BlockPos blockPos, Inventory inventory, CallbackInfoReturnable<WorkbenchContainer> cir)
    {
        if (PortableWorkstationsTetra.isVirtualPosition(blockPos))
        {
            WorkbenchTile virtualTile = PortableWorkstationsTetraClient.createClientTile(blockPos);
            // A null tile leaves the callback unset, so the original create body runs with the
            // virtual position.
            if (virtualTile != null)
            {
                // The player comes from the Minecraft client instance, not from the inventory
                // argument.
                cir.setReturnValue(new WorkbenchContainer(windowId, virtualTile, inventory, Minecraft.m_91087_().f_91074_));
            }
        }
    }

    @Inject(
            method = {"stillValid", "m_6875_"},
            at = @At(value = "HEAD"),
            cancellable = true,
            remap = false
    )
    private void portableWorkstations$allowVirtualPosition(Player player, CallbackInfoReturnable<Boolean> cir)
    {
        if (workbench == null)
            return;

        // Returning true skips the original stillValid body for virtual workbenches. Other
        // positions fall through to it.
        if (PortableWorkstationsTetra.isVirtualPosition(workbench.m_58899_()))
            cir.setReturnValue(true);
    }
}
