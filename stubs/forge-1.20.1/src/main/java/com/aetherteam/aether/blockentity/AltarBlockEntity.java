// Stand-in for Aether.
package com.aetherteam.aether.blockentity;
public class AltarBlockEntity extends AbstractAetherFurnaceBlockEntity{public AltarBlockEntity(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(AetherBlockEntityTypes.ALTAR.get(),p,s);}}
