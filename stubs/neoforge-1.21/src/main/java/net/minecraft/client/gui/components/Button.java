// Stand-in for Minecraft's Button (no rendering).
package net.minecraft.client.gui.components;
import net.minecraft.network.chat.Component;
public record Button(Component getMessage, OnPress handler) {
	public void onPress() { handler.onPress(this); }
	public static Builder builder(Component m, OnPress p) { return new Builder(m, p); }
	public interface OnPress { void onPress(Button b); }
	public record Builder(Component m, OnPress p) {
		/**
		 * Ignored: a button here has no position or size.
		 */
		public Builder bounds(int x, int y, int w, int h) { return this; }
		public Button build() { return new Button(m, p); }
	}
}
