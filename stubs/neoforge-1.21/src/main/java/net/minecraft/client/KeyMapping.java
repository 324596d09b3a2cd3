// Stand-in for Minecraft's KeyMapping.
package net.minecraft.client;
public class KeyMapping {
	public static final java.util.List<KeyMapping> ALL = new java.util.ArrayList<>();
	final int key;
	int clickCount;
	/**
	 * The name and category are ignored, and unlike Minecraft this mapping is never added to ALL.
	 */
	public KeyMapping(String name, int k, Category c) { key = k; }
	public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
	public static void click(int k) { ALL.forEach(m -> m.clickCount += m.key == k ? 1 : 0); }
	public record Category(String id) {
		public static final Category MISC = new Category("misc");
	}
}
