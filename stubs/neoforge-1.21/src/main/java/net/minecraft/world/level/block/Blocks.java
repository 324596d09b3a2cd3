// Stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;
import net.minecraft.resources.Identifier;
/**
 * Every constant is a plain Block, unlike Minecraft's dedicated block classes and properties.
 */
public class Blocks {
	public static final Block AIR = register("air"), FURNACE = register("furnace"), CRAFTING_TABLE = register("crafting_table"), ANVIL = register("anvil"),
		CHIPPED_ANVIL = register("chipped_anvil"), DAMAGED_ANVIL = register("damaged_anvil"), ENCHANTING_TABLE = register("enchanting_table"),
		STONECUTTER = register("stonecutter"), BLAST_FURNACE = register("blast_furnace"), SMOKER = register("smoker"), BREWING_STAND = register("brewing_stand"),
		ENDER_CHEST = register("ender_chest"), LOOM = register("loom"), GRINDSTONE = register("grindstone"), SMITHING_TABLE = register("smithing_table"),
		CARTOGRAPHY_TABLE = register("cartography_table");
	static Block register(String p) { return register(Identifier.withDefaultNamespace(p), new Block()); }
	public static Block register(Identifier id, Block b) {
		b.descriptionId = "block." + id.getNamespace() + "." + id.getPath();
		return net.minecraft.core.Registry.register(net.minecraft.core.registries.BuiltInRegistries.BLOCK, id, b);
	}
}
