// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;
public record Identifier(String getNamespace, String getPath) {
	public static Identifier fromNamespaceAndPath(String n, String p) { return new Identifier(n, p); }
	public static Identifier withDefaultNamespace(String p) { return new Identifier("minecraft", p); }
	/**
	 * Without a colon this throws, where Minecraft uses the minecraft namespace.
	 */
	public static Identifier parse(String s) { int i = s.indexOf(':'); return new Identifier(s.substring(0, i), s.substring(i + 1)); }
	public String toString() { return getNamespace + ":" + getPath; }
}
