// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;
import net.minecraft.world.item.Item;
public class Block {
	static final java.util.Map<Item, Block> BY_ITEM = new java.util.HashMap<>();
	final net.minecraft.world.level.block.state.BlockState defaultBlockState = new net.minecraft.world.level.block.state.BlockState(this);
	/**
	 * Each block owns its own item, while in Minecraft a block without an item gives air.
	 */
	final Item item = new Item();
	String descriptionId;
	{ BY_ITEM.put(item, this); }
	public String getDescriptionId() { return descriptionId; }
	public net.minecraft.world.level.block.state.BlockState defaultBlockState() { return defaultBlockState; }
	public Item asItem() { return item; }
	public static Block byItem(Item i) { return BY_ITEM.getOrDefault(i, Blocks.AIR); }
}
