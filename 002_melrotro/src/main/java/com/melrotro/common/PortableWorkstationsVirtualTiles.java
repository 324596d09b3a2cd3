/*
 * Keeps the block entities behind portable workstations that have no placed block. The server
 * builds a tile from a stored stack and publishes it through a thread-local while a menu is
 * created, and consumeVirtualTile hands it out once. On the client, tiles are rebuilt from stacks
 * it was sent. Fixed positions encode each supported type, so a position alone tells whether a
 * tile is virtual. When such a menu closes or its tile changes, the tile's data is written back
 * onto the player's stored entry stack and synced.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.EnumMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ProblemReporter;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.storage.TagValueInput;

public final class PortableWorkstationsVirtualTiles {
	/**
	 * Holds a tile only while withVirtualTile runs its supplier, and only on that thread.
	 */
	private static final ThreadLocal<BlockEntity> VIRTUAL_TILE = new ThreadLocal<>();
	private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

	private PortableWorkstationsVirtualTiles() {}

	public static <T> T withVirtualTile(BlockEntity tile, Supplier<T> action) {
		VIRTUAL_TILE.set(tile);
		try {
			return action.get();
		}
		finally {
			VIRTUAL_TILE.remove();
		}
	}

	/**
	 * Returns null when the type's block has no block entity; a stack without block entity data
	 * gives a fresh default tile.
	 */
	public static BlockEntity createVirtualTile(WorkstationType type, BlockPos pos, Level level, ItemStack stack) {
		Block block = type.defaultBlock();
		if (!(block instanceof EntityBlock entityBlock)) {
			return null;
		}

		BlockEntity tile = entityBlock.newBlockEntity(pos, block.defaultBlockState());
		if (tile == null) {
			return null;
		}

		tile.setLevel(level);
		if (stack != null && !stack.isEmpty()) {
			TypedEntityData<BlockEntityType<?>> data = stack.get(DataComponents.BLOCK_ENTITY_DATA);
			if (data != null) {
				tile.loadWithComponents(TagValueInput.create(ProblemReporter.DISCARDING, level.registryAccess(), data.copyTagWithoutId()));
			}
		}
		return tile;
	}

	/**
	 * Hands out the thread-local tile at most once, clearing it so a second call falls through. On
	 * the server that fallthrough gives null. On the client the position is mapped back to a type
	 * and a tile is rebuilt from the cached stack, with no data loaded when nothing was cached.
	 */
	public static BlockEntity consumeVirtualTile(BlockPos pos, Level level) {
		BlockEntity tile = VIRTUAL_TILE.get();
		if (tile != null) {
			VIRTUAL_TILE.remove();
			return tile;
		}
		if (!level.isClientSide()) {
			return null;
		}

		WorkstationType type = typeAtVirtualPosition(pos);
		return type == null ? null : createVirtualTile(type, pos, level, CLIENT_STACKS.get(type));
	}

	public static boolean isVirtualPosition(BlockPos pos) {
		return typeAtVirtualPosition(pos) != null;
	}

	public static WorkstationType virtualType(BlockPos pos) {
		return typeAtVirtualPosition(pos);
	}

	/**
	 * Each supported type gets its own column at y -65, z 0, with x from -1 to -9.
	 * typeAtVirtualPosition inverts this mapping, so both switches must change together.
	 */
	public static BlockPos virtualPosition(WorkstationType type) {
		return switch (type) {
			case APOTHEOSIS_SIMPLE_REFORGING_TABLE -> new BlockPos(-1, -65, 0);
			case APOTHEOSIS_REFORGING_TABLE -> new BlockPos(-2, -65, 0);
			case APOTHEOSIS_SALVAGING_TABLE -> new BlockPos(-3, -65, 0);
			case APOTHEOSIS_GEM_CUTTING_TABLE -> new BlockPos(-4, -65, 0);
			case APOTHEOSIS_AUGMENTING_TABLE -> new BlockPos(-5, -65, 0);
			case APOTHEOSIS_GEM_CASE -> new BlockPos(-6, -65, 0);
			case APOTHEOSIS_ENDER_GEM_CASE -> new BlockPos(-7, -65, 0);
			case APOTHIC_ENCHANTING_LIBRARY -> new BlockPos(-8, -65, 0);
			case APOTHIC_ENCHANTING_ENDER_LIBRARY -> new BlockPos(-9, -65, 0);
			default -> null;
		};
	}

	/**
	 * Example: (-4, -65, 0) gives the gem cutting table, while (-4, -64, 0) or (-10, -65, 0) gives
	 * null.
	 */
	private static WorkstationType typeAtVirtualPosition(BlockPos pos) {
		if (pos == null || pos.getY() != -65 || pos.getZ() != 0) {
			return null;
		}

		return switch (pos.getX()) {
			case -1 -> WorkstationType.APOTHEOSIS_SIMPLE_REFORGING_TABLE;
			case -2 -> WorkstationType.APOTHEOSIS_REFORGING_TABLE;
			case -3 -> WorkstationType.APOTHEOSIS_SALVAGING_TABLE;
			case -4 -> WorkstationType.APOTHEOSIS_GEM_CUTTING_TABLE;
			case -5 -> WorkstationType.APOTHEOSIS_AUGMENTING_TABLE;
			case -6 -> WorkstationType.APOTHEOSIS_GEM_CASE;
			case -7 -> WorkstationType.APOTHEOSIS_ENDER_GEM_CASE;
			case -8 -> WorkstationType.APOTHIC_ENCHANTING_LIBRARY;
			case -9 -> WorkstationType.APOTHIC_ENCHANTING_ENDER_LIBRARY;
			default -> null;
		};
	}

	public static void clearClientStacks() {
		CLIENT_STACKS.clear();
	}

	/**
	 * Only Apotheosis and Apothic Enchanting types are cached, each as a one-item copy.
	 */
	public static void setClientStack(WorkstationType type, ItemStack stack) {
		if (type.isApotheosis()) {
			CLIENT_STACKS.put(type, stack.copyWithCount(1));
		}
	}

	public static ItemStack clientStack(WorkstationType type) {
		return CLIENT_STACKS.getOrDefault(type, ItemStack.EMPTY);
	}

	public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
		if (!(menu instanceof PortableWorkstationsMenuAccess access)) {
			return;
		}

		WorkstationType type = typeAtVirtualPosition(access.portableWorkstations$getPos());
		if (type == null) {
			return;
		}

		BlockEntity tile = access.portableWorkstations$getTile();
		if (tile != null) {
			saveTileToPlayer(player, type, tile);
		}
	}

	/**
	 * A player is updated only when their open menu holds this very tile instance, compared by
	 * identity.
	 */
	public static void notifyTileChanged(BlockEntity tile) {
		if (tile == null || !(tile.getLevel() instanceof ServerLevel level)) {
			return;
		}

		WorkstationType type = typeAtVirtualPosition(tile.getBlockPos());
		if (type == null) {
			return;
		}

		for (var player : level.players()) {
			if (player.containerMenu instanceof PortableWorkstationsMenuAccess access && access.portableWorkstations$getTile() == tile) {
				saveTileToPlayer(player, type, tile);
			}
		}
	}

	/**
	 * An empty saved tag removes the block entity data component instead of storing an empty one.
	 * Nothing happens if the player has no entry for the type.
	 */
	private static void saveTileToPlayer(ServerPlayer player, WorkstationType type, BlockEntity tile) {
		PortableWorkstationsData data = player.getData(PortableWorkstationsCapability.DATA);
		var entry = data.entry(type);
		if (entry == null) {
			return;
		}

		CompoundTag tag = tile.saveWithoutMetadata(player.level().registryAccess());
		if (tag.isEmpty()) {
			entry.displayStack().remove(DataComponents.BLOCK_ENTITY_DATA);
		}
		else {
			entry.displayStack().set(DataComponents.BLOCK_ENTITY_DATA, TypedEntityData.of(tile.getType(), tag));
		}
		PortableWorkstationsNetwork.sync(player);
	}
}
