// Stand-in for Forge.
package net.minecraftforge.fml.config;
public class ModConfig{public enum Type{COMMON}}
