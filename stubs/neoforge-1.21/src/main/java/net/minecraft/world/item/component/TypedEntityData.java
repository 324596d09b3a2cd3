// Stand-in for Minecraft's TypedEntityData (a decoded one has no type).
package net.minecraft.world.item.component;
public record TypedEntityData<IdType>(IdType type, net.minecraft.nbt.CompoundTag tag) {
	public static <IdType> TypedEntityData<IdType> of(IdType type, net.minecraft.nbt.CompoundTag t) { return new TypedEntityData<>(type, t.copy()); }
	public net.minecraft.nbt.CompoundTag copyTagWithoutId() { return tag.copy(); }
}
