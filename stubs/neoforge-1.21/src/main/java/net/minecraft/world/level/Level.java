// Stand-in for Minecraft's Level (no block is placed in it).
package net.minecraft.world.level;
import net.minecraft.core.BlockPos;
public class Level {
	final boolean isClientSide;
	public Level(boolean c) { isClientSide = c; }
	public boolean isClientSide() { return isClientSide; }
	/**
	 * Null here, while Minecraft returns the level's registries.
	 */
	public net.minecraft.core.HolderLookup.Provider registryAccess() { return null; }
	public net.minecraft.world.level.block.entity.BlockEntity getBlockEntity(BlockPos p) { return null; }
	public void sendBlockUpdated(BlockPos p, net.minecraft.world.level.block.state.BlockState o, net.minecraft.world.level.block.state.BlockState n, int flags) {}
}
