// Stand-in for Minecraft's BaseEntityBlock (here made from its block entity type).
package net.minecraft.world.level.block;
public class BaseEntityBlock extends Block implements EntityBlock {
	final net.minecraft.world.level.block.entity.BlockEntityType<?> type;
	public BaseEntityBlock(net.minecraft.world.level.block.entity.BlockEntityType<?> t) { type = t; }
	public net.minecraft.world.level.block.entity.BlockEntity newBlockEntity(net.minecraft.core.BlockPos p, net.minecraft.world.level.block.state.BlockState s) { return type.factory().apply(p, s); }
}
