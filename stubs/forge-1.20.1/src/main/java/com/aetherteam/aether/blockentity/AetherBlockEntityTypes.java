// Stand-in for Aether.
package com.aetherteam.aether.blockentity;
import net.minecraftforge.registries.*;import static net.minecraft.core.registries.BuiltInRegistries.f_257049_;
public class AetherBlockEntityTypes{public static RegistryObject<net.minecraft.world.level.block.entity.BlockEntityType<?>> ALTAR=new RegistryObject<>(f_257049_,"aether:altar"),FREEZER=new RegistryObject<>(f_257049_,"aether:freezer"),INCUBATOR=new RegistryObject<>(f_257049_,"aether:incubator");}
