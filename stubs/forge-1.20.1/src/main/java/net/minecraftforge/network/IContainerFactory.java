// Stand-in for Forge.
package net.minecraftforge.network;
public interface IContainerFactory<T extends net.minecraft.world.inventory.AbstractContainerMenu>{T create(int i,net.minecraft.world.entity.player.Inventory v,net.minecraft.network.FriendlyByteBuf b);}
