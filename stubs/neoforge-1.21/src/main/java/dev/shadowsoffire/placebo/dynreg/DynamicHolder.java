// Stand-in for Placebo's DynamicHolder.
package dev.shadowsoffire.placebo.dynreg;
public record DynamicHolder<T>(net.minecraft.resources.Identifier getId) {}
