// Stand-in for Minecraft's MenuType (its factory reads NeoForge's extra data).
package net.minecraft.world.inventory;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
public record MenuType<T extends AbstractContainerMenu>(Factory<T> factory) {
	public T create(int id, Inventory inv, RegistryFriendlyByteBuf b) { return factory.create(id, inv, b); }
	public interface Factory<T> { T create(int id, Inventory inv, RegistryFriendlyByteBuf b); }
}
