/*
 * Opens Tetra workbench screens with no block in the world: each supported type maps to a fixed
 * virtual position, a WorkbenchTile is built there from the player's stored display stack, and the
 * screen is opened on it. Position and type are mapped both ways, so the server, the client-side
 * tile factory and the close and change hooks all recognise a virtual tile by its coordinates
 * alone. Edits made through the screen are written back into the entry's display stack under
 * BlockEntityTag and then synced to the player. The client keeps its own copies of those stacks in
 * CLIENT_STACKS to rebuild matching tiles.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkHooks;

import se.mickelus.tetra.blocks.workbench.WorkbenchContainer;
import se.mickelus.tetra.blocks.workbench.WorkbenchTile;

public final class PortableWorkstationsTetra {
	/**
	 * Client-side copies of display stacks per Tetra type, filled only by setClientStack and read
	 * when the client builds a virtual tile; a type with nothing stored yields null, so its tile
	 * is built without loading any data.
	 */
	private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

	private PortableWorkstationsTetra() {
	}

	/**
	 * Does nothing for non-Tetra types, since virtualPosition returns null for them, or when the
	 * type's block cannot be resolved and no tile is made.
	 */
	public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
		BlockPos pos = virtualPosition(type);
		if (pos == null) {
			return;
		}

		WorkbenchTile tile = createVirtualTile(type, pos, player.m_284548_(), entry.displayStack());
		if (tile != null) {
			NetworkHooks.openScreen(player, tile, pos);
		}
	}

	public static WorkbenchTile createClientTile(BlockPos pos, Level level) {
		WorkstationType type = typeAtVirtualPosition(pos);
		if (type == null || level == null) {
			return null;
		}
		// Loads from the stack setClientStack last stored for this type; with none stored the tile
		// starts with no loaded data.
		return createVirtualTile(type, pos, level, CLIENT_STACKS.get(type));
	}

	public static boolean isVirtualPosition(BlockPos pos) {
		return typeAtVirtualPosition(pos) != null;
	}

	public static WorkstationType virtualType(BlockPos pos) {
		return typeAtVirtualPosition(pos);
	}

	public static void clearClientStacks() {
		CLIENT_STACKS.clear();
	}

	public static void setClientStack(WorkstationType type, ItemStack stack) {
		if (type.isTetra()) {
			// Stores the result of m_255036_(1) rather than the caller's stack itself; non-Tetra
			// types are ignored, so the map holds at most the two workbench types.
			CLIENT_STACKS.put(type, stack.m_255036_(1));
		}
	}

	public static ItemStack clientStack(WorkstationType type) {
		return CLIENT_STACKS.getOrDefault(type, ItemStack.f_41583_);
	}

	public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
		if (!(menu instanceof WorkbenchContainer container)) {
			return;
		}

		WorkbenchTile tile = container.getTileEntity();
		if (tile == null) {
			return;
		}

		// Only tiles at one of the virtual positions are saved; a WorkbenchContainer over a real
		// workbench returns here untouched.
		WorkstationType type = typeAtVirtualPosition(tile.m_58899_());
		if (type == null) {
			return;
		}

		saveTileToPlayer(player, type, tile);
	}

	public static void tileChanged(WorkbenchTile tile) {
		if (tile == null || !(tile.m_58904_() instanceof ServerLevel level)) {
			return;
		}

		WorkstationType type = typeAtVirtualPosition(tile.m_58899_());
		if (type == null) {
			return;
		}

		// Every player in the level whose open menu is a WorkbenchContainer on this exact tile
		// instance, compared by reference, gets the tile saved into their own entry.
		for (ServerPlayer player : level.m_6907_()) {
			if (player.f_36096_ instanceof WorkbenchContainer container && container.getTileEntity() == tile) {
				saveTileToPlayer(player, type, tile);
			}
		}
	}

	private static void saveTileToPlayer(ServerPlayer player, WorkstationType type, BlockEntity tile) {
		player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
			PortableWorkstationsData.WorkstationEntry entry = data.entry(type);
			if (entry == null) {
				return;
			}

			// One branch removes BlockEntityTag from the display stack, the other writes the
			// tile's saved tag under it, so the next open or client rebuild loads the same
			// contents.
			CompoundTag nbt = tile.m_187482_();
			if (nbt.m_128456_()) {
				entry.displayStack().m_41749_("BlockEntityTag");
			} else {
				entry.displayStack().m_41784_().m_128365_("BlockEntityTag", nbt);
			}

			// Runs after each save so the client's copy of the entries follows the server's; a
			// player without the capability or without an entry for this type gets neither save
			// nor sync.
			PortableWorkstationsNetwork.sync(player);
		});
	}

	private static WorkbenchTile createVirtualTile(WorkstationType type, BlockPos pos, Level level, ItemStack source) {
		Block block = type.defaultBlock();
		// This constant is what defaultBlock returns when the registry id does not parse, so no
		// tile is made then.
		if (block == Blocks.f_50016_) {
			return null;
		}

		// The tile is always built as a WorkbenchTile at the virtual position, whatever the
		// block's class, and gets the level before any data from the source stack is loaded.
		WorkbenchTile tile = new WorkbenchTile(pos, block.m_49966_());
		tile.m_142339_(level);

		if (source != null && !source.m_41619_()) {
			CompoundTag nbt = BlockItem.m_186336_(source);
			if (nbt != null) {
				tile.m_142466_(nbt);
			}
		}

		return tile;
	}

	private static BlockPos virtualPosition(WorkstationType type) {
		return switch (type) {
			// Positions share y -65 and z 0 and differ only in x; typeAtVirtualPosition must
			// invert this table, e.g. (-31,-65,0) gives TETRA_FORGED_WORKBENCH while (-31,-64,0)
			// gives null.
			case TETRA_BASIC_WORKBENCH -> new BlockPos(-30, -65, 0);
			case TETRA_FORGED_WORKBENCH -> new BlockPos(-31, -65, 0);
			default -> null;
		};
	}

	private static WorkstationType typeAtVirtualPosition(BlockPos pos) {
		if (pos == null || pos.m_123342_() != -65 || pos.m_123343_() != 0) {
			return null;
		}

		return switch (pos.m_123341_()) {
			case -30 -> WorkstationType.TETRA_BASIC_WORKBENCH;
			case -31 -> WorkstationType.TETRA_FORGED_WORKBENCH;
			default -> null;
		};
	}
}
