package com.melrotro.mixin;

import com.melrotro.common.PortableWorkstationsIronsSpellbooks;

import io.redspace.ironsspellbooks.gui.scroll_forge.ScrollForgeMenu;
import io.redspace.ironsspellbooks.network.ScrollForgeSelectSpellPacket;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.network.NetworkEvent;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin into {@link ScrollForgeSelectSpellPacket#handle} so that a spell
 * selection for a virtual position is applied to the block entity of the
 * sender's open {@link ScrollForgeMenu} instead of a block in the level.
 */
@Mixin(value = ScrollForgeSelectSpellPacket.class, remap = false)
public abstract class IronsScrollForgeSelectSpellPacketMixin
{
    @Shadow @Final private BlockPos pos;
    @Shadow @Final private String spellId;

    @Inject(method = "handle", at = @At("HEAD"), cancellable = true, remap = false)
    private void portableWorkstations$handleVirtualScrollForge(Supplier<NetworkEvent.Context> contextSupplier, CallbackInfoReturnable<Boolean> cir)
    {
        // Non-virtual positions fall through to the original handle body.
        if (!PortableWorkstationsIronsSpellbooks.isVirtualPosition(this.pos))
        {
            return;
        }

        // The menu is inspected on the server thread, inside enqueueWork.
        NetworkEvent.Context context = contextSupplier.get();
        // Copied into locals so the queued lambda captures these values rather than the packet
        // instance.
        BlockPos pos = this.pos;
        String spellId = this.spellId;
        context.enqueueWork(() -> {
            ServerPlayer sender = context.getSender();
            AbstractContainerMenu currentMenu = sender != null ? sender.f_36096_ : null;
            // The selection applies only if the sender still has a Scroll Forge menu open whose
            // tile sits at the packet's position. Otherwise it is dropped without notice.
            if (currentMenu instanceof ScrollForgeMenu scrollForgeMenu
                && scrollForgeMenu.blockEntity != null
                && pos.equals(scrollForgeMenu.blockEntity.m_58899_()))
            {
                scrollForgeMenu.blockEntity.setRecipeSpell(spellId);
            }
        });
        // Marks the packet handled at once, so the original body never runs. The spell is set
        // later, when the queued work executes.
        cir.setReturnValue(true);
    }
}
