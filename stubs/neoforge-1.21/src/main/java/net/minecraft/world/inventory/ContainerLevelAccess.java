// Stand-in for Minecraft's ContainerLevelAccess.
package net.minecraft.world.inventory;
/**
 * Only holds level and pos, with no evaluate, unlike Minecraft's.
 */
public record ContainerLevelAccess(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos) {
	public static final ContainerLevelAccess NULL = new ContainerLevelAccess(null, null);
	public static ContainerLevelAccess create(net.minecraft.world.level.Level l, net.minecraft.core.BlockPos p) { return new ContainerLevelAccess(l, p); }
}
