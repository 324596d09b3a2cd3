// Stand-in for Minecraft's ItemStack (its codecs carry block items, count and block entity data).
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.component.TypedEntityData;
import net.minecraft.world.level.block.*;
import static net.minecraft.core.registries.BuiltInRegistries.BLOCK;
@SuppressWarnings("unchecked")
public class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(Blocks.AIR.asItem(), 0);
	/**
	 * Minecraft's CODEC rejects empty stacks, while this one encodes any stack.
	 */
	public static final com.mojang.serialization.Codec<ItemStack> CODEC = new com.mojang.serialization.Codec<>() {
		public CompoundTag encodeStart(ItemStack s) {
			var t = new CompoundTag();
			// Ids come from the block registry, so an item without a block is written as
			// minecraft:air; Minecraft uses the item registry.
			t.put("id", BLOCK.getKey(Block.byItem(s.item)).toString());
			t.put("count", s.count);
			var d = s.get(DataComponents.BLOCK_ENTITY_DATA);
			if (d != null) t.put("block_entity_data", d.tag());
			return t;
		}
		public ItemStack parse(CompoundTag t) {
			var s = new ItemStack(BLOCK.getValue(net.minecraft.resources.Identifier.parse((String) t.get("id"))).asItem(), (Integer) t.get("count"));
			if (t.get("block_entity_data") instanceof CompoundTag d) s.set(DataComponents.BLOCK_ENTITY_DATA, TypedEntityData.of(null, d));
			return s;
		}
	};
	public static final net.minecraft.network.codec.StreamCodec<net.minecraft.network.RegistryFriendlyByteBuf, ItemStack> OPTIONAL_STREAM_CODEC = net.minecraft.network.codec.StreamCodec.of((b, s) -> b.writeNbt(CODEC.encodeStart(s)), b -> CODEC.parse(b.readNbt()));
	final Item item;
	int count;
	final Map<DataComponentType<?>, Object> components = new HashMap<>();
	public ItemStack(Item i) { this(i, 1); }
	public ItemStack(Item i, int c) { item = i; count = c; }
	public boolean isEmpty() { return count <= 0 || item == EMPTY.item; }
	public Item getItem() { return item; }
	public int getCount() { return isEmpty() ? 0 : count; }
	public void shrink(int n) { count -= n; }
	public ItemStack copyWithCount(int c) { var s = new ItemStack(item, c); s.components.putAll(components); return s; }
	public <T> T get(DataComponentType<? extends T> t) { return (T) components.get(t); }
	public <T> T set(DataComponentType<T> t, T v) { return (T) components.put(t, v); }
	public <T> T remove(DataComponentType<? extends T> t) { return (T) components.remove(t); }
}
