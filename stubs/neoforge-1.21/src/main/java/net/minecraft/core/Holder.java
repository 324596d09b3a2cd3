// Stand-in for Minecraft's Holder.
package net.minecraft.core;
public interface Holder<T> {
	T value();
	String getRegisteredName();
	record Reference<T>(net.minecraft.resources.Identifier key, T value) implements Holder<T> {
		public String getRegisteredName() { return key.toString(); }
	}
}
