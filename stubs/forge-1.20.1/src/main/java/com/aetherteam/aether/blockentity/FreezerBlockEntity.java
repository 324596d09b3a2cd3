// Stand-in for Aether.
package com.aetherteam.aether.blockentity;
public class FreezerBlockEntity extends AbstractAetherFurnaceBlockEntity{public FreezerBlockEntity(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(AetherBlockEntityTypes.FREEZER.get(),p,s);}}
