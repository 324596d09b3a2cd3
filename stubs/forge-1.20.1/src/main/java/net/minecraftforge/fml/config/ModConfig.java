// Stand-in for Forge's ModConfig.
package net.minecraftforge.fml.config;
public class ModConfig{public enum Type{COMMON}}
