// Stand-in for Minecraft's BlockEntity.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.*;
public abstract class BlockEntity {
	final BlockEntityType<?> type;
	protected final BlockPos worldPosition;
	final BlockState blockState;
	protected net.minecraft.world.level.Level level;
	public BlockEntity(BlockEntityType<?> t, BlockPos p, BlockState s) { type = t; worldPosition = p; blockState = s; }
	public BlockEntityType<?> getType() { return type; }
	public BlockPos getBlockPos() { return worldPosition; }
	public BlockState getBlockState() { return blockState; }
	public net.minecraft.world.level.Level getLevel() { return level; }
	public void setLevel(net.minecraft.world.level.Level l) { level = l; }
	protected abstract void loadAdditional(ValueInput in);
	protected abstract void saveAdditional(ValueOutput out);
	/**
	 * Only loadAdditional runs; Minecraft also reads the data components.
	 */
	public final void loadWithComponents(ValueInput in) { loadAdditional(in); }
	/**
	 * Minecraft also stores the data components, which this leaves out.
	 */
	public final net.minecraft.nbt.CompoundTag saveWithoutMetadata(net.minecraft.core.HolderLookup.Provider r) { var o = TagValueOutput.createWithContext(null, r); saveAdditional(o); return o.buildResult(); }
}
