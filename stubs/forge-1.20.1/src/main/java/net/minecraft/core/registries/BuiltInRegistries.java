// Stand-in for Minecraft 1.20.1.
package net.minecraft.core.registries;
import net.minecraft.core.*;import net.minecraft.resources.*;
public class BuiltInRegistries{static ResourceLocation A=new ResourceLocation("air");public static Registry<net.minecraft.world.level.block.Block> f_256975_=new Registry<>(A);public static Registry<net.minecraft.world.item.Item> f_257033_=new Registry<>(A);public static Registry<net.minecraft.world.level.block.entity.BlockEntityType<?>> f_257049_=new Registry<>(null);public static Registry<net.minecraft.world.inventory.MenuType<?>> f_256818_=new Registry<>(null);}
