// Stand-in for Minecraft's EntityBlock.
package net.minecraft.world.level.block;
/**
 * Lacks Minecraft's ticker and listener defaults.
 */
public interface EntityBlock {
	net.minecraft.world.level.block.entity.BlockEntity newBlockEntity(net.minecraft.core.BlockPos p, net.minecraft.world.level.block.state.BlockState s);
}
