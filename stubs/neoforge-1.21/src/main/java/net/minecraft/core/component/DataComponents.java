// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;
public class DataComponents {
	public static final DataComponentType<net.minecraft.world.item.component.TypedEntityData<net.minecraft.world.level.block.entity.BlockEntityType<?>>> BLOCK_ENTITY_DATA = new DataComponentType<>();
	/**
	 * In Minecraft this component holds ItemEnchantments, not a Map.
	 */
	public static final DataComponentType<java.util.Map<net.minecraft.core.Holder<net.minecraft.world.item.enchantment.Enchantment>, Integer>> STORED_ENCHANTMENTS = new DataComponentType<>();
}
