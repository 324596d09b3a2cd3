/*
 * Lists every workstation the portable system knows, each with a short id used for lookup by byId,
 * a registry id naming its block, an optional block fixed at construction and a flag exposed
 * through preserveSourceStack. Blocks not fixed here are looked up by registry id on each call to
 * defaultBlock, which falls back to one constant when the id does not parse; defaultStack turns
 * that block into an item stack or the empty stack. Item stacks are classified by comparing their
 * block's registry key with the registry id, with the anvil accepting three blocks. The isX
 * methods group types by the namespace prefix of the registry id.
 */
package com.melrotro.common;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public enum WorkstationType {
	/**
	 * Only the vanilla entries pass a block here; every mod entry passes null and is resolved from
	 * its registry id at call time.
	 */
	FURNACE("furnace", "minecraft:furnace", Blocks.f_50094_, false),
	CRAFTING_TABLE("crafting_table", "minecraft:crafting_table", Blocks.f_50091_, false),
	ANVIL("anvil", "minecraft:anvil", Blocks.f_50322_, true),
	ENCHANTING_TABLE("enchanting_table", "minecraft:enchanting_table", Blocks.f_50201_, false),
	STONECUTTER("stonecutter", "minecraft:stonecutter", Blocks.f_50679_, false),
	BLAST_FURNACE("blast_furnace", "minecraft:blast_furnace", Blocks.f_50620_, false),
	SMOKER("smoker", "minecraft:smoker", Blocks.f_50619_, false),
	BREWING_STAND("brewing_stand", "minecraft:brewing_stand", Blocks.f_50255_, false),
	ENDER_CHEST("ender_chest", "minecraft:ender_chest", Blocks.f_50265_, false),
	LOOM("loom", "minecraft:loom", Blocks.f_50617_, false),
	GRINDSTONE("grindstone", "minecraft:grindstone", Blocks.f_50623_, false),
	SMITHING_TABLE("smithing_table", "minecraft:smithing_table", Blocks.f_50625_, false),
	CARTOGRAPHY_TABLE("cartography_table", "minecraft:cartography_table", Blocks.f_50621_, false),
	/**
	 * Apotheosis short ids keep the colon, unlike the other mod entries, so byId must be given the
	 * full prefixed string for them.
	 */
	APOTHEOSIS_SIMPLE_REFORGING_TABLE("apotheosis:simple_reforging_table", "apotheosis:simple_reforging_table", null, true),
	APOTHEOSIS_REFORGING_TABLE("apotheosis:reforging_table", "apotheosis:reforging_table", null, true),
	APOTHEOSIS_SALVAGING_TABLE("apotheosis:salvaging_table", "apotheosis:salvaging_table", null, true),
	APOTHEOSIS_GEM_CUTTING_TABLE("apotheosis:gem_cutting_table", "apotheosis:gem_cutting_table", null, true),
	APOTHEOSIS_AUGMENTING_TABLE("apotheosis:augmenting_table", "apotheosis:augmenting_table", null, true),
	APOTHEOSIS_LIBRARY("apotheosis:library", "apotheosis:library", null, true),
	APOTHEOSIS_ENDER_LIBRARY("apotheosis:ender_library", "apotheosis:ender_library", null, true),
	CATACLYSM_MECHANICAL_FUSION_ANVIL("cataclysm_mechanical_fusion_anvil", "cataclysm:mechanical_fusion_anvil", null, false),
	TCONSTRUCT_CRAFTING_STATION("tconstruct_crafting_station", "tconstruct:crafting_station", null, true),
	TCONSTRUCT_TINKER_STATION("tconstruct_tinker_station", "tconstruct:tinker_station", null, true),
	TCONSTRUCT_PART_BUILDER("tconstruct_part_builder", "tconstruct:part_builder", null, true),
	TCONSTRUCT_MODIFIER_WORKTABLE("tconstruct_modifier_worktable", "tconstruct:modifier_worktable", null, true),
	TCONSTRUCT_TINKERS_ANVIL("tconstruct_tinkers_anvil", "tconstruct:tinkers_anvil", null, true),
	TCONSTRUCT_SCORCHED_ANVIL("tconstruct_scorched_anvil", "tconstruct:scorched_anvil", null, true),
	TCONSTRUCT_TINKERS_CHEST("tconstruct_tinkers_chest", "tconstruct:tinkers_chest", null, true),
	TCONSTRUCT_PART_CHEST("tconstruct_part_chest", "tconstruct:part_chest", null, true),
	TCONSTRUCT_CAST_CHEST("tconstruct_cast_chest", "tconstruct:cast_chest", null, true),
	TETRA_BASIC_WORKBENCH("tetra_basic_workbench", "tetra:basic_workbench", null, true),
	TETRA_FORGED_WORKBENCH("tetra_forged_workbench", "tetra:forged_workbench", null, true),
	IRONS_SPELLBOOKS_INSCRIPTION_TABLE("irons_spellbooks_inscription_table", "irons_spellbooks:inscription_table", null, false),
	IRONS_SPELLBOOKS_SCROLL_FORGE("irons_spellbooks_scroll_forge", "irons_spellbooks:scroll_forge", null, true),
	IRONS_SPELLBOOKS_ARCANE_ANVIL("irons_spellbooks_arcane_anvil", "irons_spellbooks:arcane_anvil", null, false),
	AETHER_ALTAR("aether_altar", "aether:altar", null, true),
	AETHER_FREEZER("aether_freezer", "aether:freezer", null, true),
	AETHER_INCUBATOR("aether_incubator", "aether:incubator", null, true),
	AETHER_SUN_ALTAR("aether_sun_altar", "aether:sun_altar", null, true);

	private final String id;
	private final String registryId;
	private final Block defaultBlock;
	/**
	 * Stored and returned by preserveSourceStack; nothing in this enum reads it.
	 */
	private final boolean preserveSourceStack;

	WorkstationType(String id, String registryId, Block defaultBlock, boolean preserveSourceStack) {
		this.id = id;
		this.registryId = registryId;
		this.defaultBlock = defaultBlock;
		this.preserveSourceStack = preserveSourceStack;
	}

	public String id() {
		return id;
	}

	public Block defaultBlock() {
		if (this.defaultBlock != null) {
			return this.defaultBlock;
		}

		// An id that fails to parse gives the fallback constant, the same one that
		// PortableWorkstationsTetra and defaultStack test for; mod blocks are looked up again on
		// each call rather than cached.
		ResourceLocation location = ResourceLocation.m_135820_(this.registryId);
		return location == null ? Blocks.f_50016_ : BuiltInRegistries.f_256975_.m_7745_(location);
	}

	public ItemStack defaultStack() {
		Block block = defaultBlock();
		// A type whose block is the fallback constant has no stack and returns the empty stack.
		return block == Blocks.f_50016_ ? ItemStack.f_41583_ : new ItemStack(block.m_5456_());
	}

	public String registryId() {
		return this.registryId;
	}

	public boolean preserveSourceStack() {
		return this.preserveSourceStack;
	}

	public boolean isApotheosis() {
		return this.registryId.startsWith("apotheosis:");
	}

	public boolean isTinkersConstruct() {
		return this.registryId.startsWith("tconstruct:");
	}

	public boolean isTetra() {
		return this.registryId.startsWith("tetra:");
	}

	public boolean isIronsSpellbooks() {
		return this.registryId.startsWith("irons_spellbooks:");
	}

	public boolean isAether() {
		return this.registryId.startsWith("aether:");
	}

	/**
	 * Covers three of the four Aether types; AETHER_SUN_ALTAR is left out even though isAether is
	 * true for it.
	 */
	public boolean isAetherTicking() {
		return this == AETHER_ALTAR || this == AETHER_FREEZER || this == AETHER_INCUBATOR;
	}

	public boolean matches(ItemStack stack) {
		if (stack.m_41619_()) {
			return false;
		}

		// The block is taken from the stack's item and its registry key compared as text, so e.g.
		// a stack whose block key is tconstruct:part_builder matches only TCONSTRUCT_PART_BUILDER.
		Block block = Block.m_49814_(stack.m_41720_());
		ResourceLocation blockId = BuiltInRegistries.f_256975_.m_7981_(block);
		// ANVIL skips the id test and instead accepts its default block or two other block
		// constants, so a stack can match ANVIL even when its key is not minecraft:anvil.
		if ((blockId == null || !this.registryId.equals(blockId.toString())) && this != ANVIL) {
			return false;
		}
		if (this == ANVIL) {
			return block == Blocks.f_50322_ || block == Blocks.f_50323_ || block == Blocks.f_50324_;
		}
		return true;
	}

	public static WorkstationType fromStack(ItemStack stack) {
		// Checks types in declaration order and returns the first match, or null when none match,
		// which includes every empty stack.
		for (WorkstationType type : values()) {
			if (type.matches(stack)) {
				return type;
			}
		}
		return null;
	}

	public static WorkstationType byId(String id) {
		// Linear scan by exact short id; an unknown or null id gives null.
		for (WorkstationType type : values()) {
			if (type.id.equals(id)) {
				return type;
			}
		}
		return null;
	}
}
