/*
 * Defines the mod's common config, a single blacklist of item ids, and answers whether a stack's
 * item is on it.
 */
package com.melrotro.common;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;

/**
 * The common config, melrotro-common.toml: item ids that can be neither stored nor shown.
 */
public final class PortableWorkstationsConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Defaults to an empty list; the validator accepts only strings.
     */
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST = BUILDER
            .defineList("blacklist", List.of(), id -> id instanceof String);
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    private PortableWorkstationsConfig() {
    }

    public static boolean isBlacklisted(ItemStack stack) {
        // The item's registry id is compared as text, such as tetra:forged_workbench, so entries
        // must be full namespaced ids.
        return BLACKLIST.get().contains(BuiltInRegistries.f_257033_.m_7981_(stack.m_41720_()).toString());
    }
}
