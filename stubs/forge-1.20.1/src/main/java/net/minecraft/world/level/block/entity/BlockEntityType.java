// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;
public class BlockEntityType<T extends BlockEntity>{}
