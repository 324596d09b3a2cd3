/*
 * Opens Tinkers' Construct station screens on block entities that exist only in memory, each type
 * bound to a fixed virtual position at y -65, z 0 with x from -20 to -28. The block entity comes
 * from the type's block when that block is an EntityBlock, is given the level, loads any data
 * carried by the player's display stack, and is opened only if it is a MenuProvider. When a Mantle
 * BaseContainerMenu closes over a tile at a virtual position, the tile's state is written back
 * into the player's entry and synced. Clients rebuild the same tiles from CLIENT_STACKS.
 */
package com.melrotro.common;

import com.melrotro.network.PortableWorkstationsNetwork;

import java.util.EnumMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.network.NetworkHooks;

import slimeknights.mantle.inventory.BaseContainerMenu;

public final class PortableWorkstationsTinkers {
	/**
	 * Client-side copy of each Tinkers type's display stack, set by setClientStack and read by
	 * createClientTile; a type with nothing stored gives null and an unloaded tile.
	 */
	private static final Map<WorkstationType, ItemStack> CLIENT_STACKS = new EnumMap<>(WorkstationType.class);

	private PortableWorkstationsTinkers() {
	}

	public static void open(ServerPlayer player, WorkstationType type, PortableWorkstationsData.WorkstationEntry entry) {
		BlockPos pos = virtualPosition(type);
		if (pos == null) {
			return;
		}

		BlockEntity tile = createVirtualTile(type, pos, player.m_284548_(), entry.displayStack());
		// Types whose block entity does not provide a menu are skipped without opening anything.
		if (tile instanceof MenuProvider provider) {
			NetworkHooks.openScreen(player, provider, pos);
		}
	}

	public static BlockEntity createClientTile(BlockPos pos, Level level) {
		WorkstationType type = typeAtVirtualPosition(pos);
		if (type == null || level == null) {
			return null;
		}
		return createVirtualTile(type, pos, level, CLIENT_STACKS.get(type));
	}

	public static boolean isVirtualPosition(BlockPos pos) {
		return typeAtVirtualPosition(pos) != null;
	}

	public static void clearClientStacks() {
		CLIENT_STACKS.clear();
	}

	public static void setClientStack(WorkstationType type, ItemStack stack) {
		if (type.isTinkersConstruct()) {
			// Only Tinkers types are stored; the stored stack is the result of m_255036_(1), not
			// the caller's instance.
			CLIENT_STACKS.put(type, stack.m_255036_(1));
		}
	}

	public static void onContainerClosed(ServerPlayer player, AbstractContainerMenu menu) {
		if (!(menu instanceof BaseContainerMenu<?> containerMenu)) {
			return;
		}

		BlockEntity tile = containerMenu.getTile();
		if (tile == null) {
			return;
		}

		// Filters out menus over real stations, whose positions do not match the virtual table.
		WorkstationType type = typeAtVirtualPosition(tile.m_58899_());
		if (type == null) {
			return;
		}

		// Same write-back as the Tetra close path; a missing capability or a null entry means
		// nothing is saved or synced.
		player.getCapability(PortableWorkstationsCapability.DATA).ifPresent(data -> {
			PortableWorkstationsData.WorkstationEntry entry = data.entry(type);
			if (entry == null) {
				return;
			}

			CompoundTag nbt = tile.m_187482_();
			// One branch drops BlockEntityTag from the display stack, the other stores the tile's
			// saved tag there, so reopening loads the edited contents.
			if (nbt.m_128456_()) {
				entry.displayStack().m_41749_("BlockEntityTag");
			} else {
				entry.displayStack().m_41784_().m_128365_("BlockEntityTag", nbt);
			}

			PortableWorkstationsNetwork.sync(player);
		});
	}

	private static BlockEntity createVirtualTile(WorkstationType type, BlockPos pos, Level level, ItemStack source) {
		Block block = type.defaultBlock();
		// Unresolved or entity-less blocks produce no tile; otherwise the EntityBlock creates it
		// at the virtual position from the block's default state, and that too may be null.
		if (!(block instanceof EntityBlock entityBlock)) {
			return null;
		}

		BlockEntity tile = entityBlock.m_142194_(pos, block.m_49966_());
		if (tile == null) {
			return null;
		}

		// The level is attached first, then data from a non-empty source stack is loaded only if
		// that stack carries block entity data.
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
			// Nine consecutive x values from -20 down to -28; this table and typeAtVirtualPosition
			// must stay exact inverses, e.g. x -24 maps to TCONSTRUCT_TINKERS_ANVIL both ways.
			case TCONSTRUCT_CRAFTING_STATION -> new BlockPos(-20, -65, 0);
			case TCONSTRUCT_TINKER_STATION -> new BlockPos(-21, -65, 0);
			case TCONSTRUCT_PART_BUILDER -> new BlockPos(-22, -65, 0);
			case TCONSTRUCT_MODIFIER_WORKTABLE -> new BlockPos(-23, -65, 0);
			case TCONSTRUCT_TINKERS_ANVIL -> new BlockPos(-24, -65, 0);
			case TCONSTRUCT_SCORCHED_ANVIL -> new BlockPos(-25, -65, 0);
			case TCONSTRUCT_TINKERS_CHEST -> new BlockPos(-26, -65, 0);
			case TCONSTRUCT_PART_CHEST -> new BlockPos(-27, -65, 0);
			case TCONSTRUCT_CAST_CHEST -> new BlockPos(-28, -65, 0);
			default -> null;
		};
	}

	private static WorkstationType typeAtVirtualPosition(BlockPos pos) {
		// Any y other than -65 or z other than 0 is not virtual, so a real block at x -22
		// elsewhere is never taken for the part builder.
		if (pos == null || pos.m_123342_() != -65 || pos.m_123343_() != 0) {
			return null;
		}

		return switch (pos.m_123341_()) {
			case -20 -> WorkstationType.TCONSTRUCT_CRAFTING_STATION;
			case -21 -> WorkstationType.TCONSTRUCT_TINKER_STATION;
			case -22 -> WorkstationType.TCONSTRUCT_PART_BUILDER;
			case -23 -> WorkstationType.TCONSTRUCT_MODIFIER_WORKTABLE;
			case -24 -> WorkstationType.TCONSTRUCT_TINKERS_ANVIL;
			case -25 -> WorkstationType.TCONSTRUCT_SCORCHED_ANVIL;
			case -26 -> WorkstationType.TCONSTRUCT_TINKERS_CHEST;
			case -27 -> WorkstationType.TCONSTRUCT_PART_CHEST;
			case -28 -> WorkstationType.TCONSTRUCT_CAST_CHEST;
			default -> null;
		};
	}
}
