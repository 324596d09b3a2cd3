// Stand-in for Minecraft's Component (its text is its key: no language is loaded).
package net.minecraft.network.chat;
public record Component(String getString) {
	public static Component translatable(String key) { return new Component(key); }
}
