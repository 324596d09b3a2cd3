// Stand-in for Minecraft's BlockEntityType.
package net.minecraft.world.level.block.entity;
/**
 * Has no valid-block set, unlike Minecraft's.
 */
public record BlockEntityType<T extends BlockEntity>(java.util.function.BiFunction<net.minecraft.core.BlockPos, net.minecraft.world.level.block.state.BlockState, T> factory) {}
