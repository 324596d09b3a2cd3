// Stand-in for Minecraft's Screen (no rendering: it holds its buttons).
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
public abstract class Screen {
	final List<Button> children = new ArrayList<>();
	protected Minecraft minecraft;
	/**
	 * The title is dropped, unlike Minecraft's Screen, which keeps it.
	 */
	protected Screen(net.minecraft.network.chat.Component title) {}
	public void init(Minecraft m) { minecraft = m; children.clear(); init(); }
	protected abstract void init();
	protected Button addRenderableWidget(Button b) { children.add(b); return b; }
	public List<Button> children() { return children; }
	public void onClose() { minecraft.setScreen(null); }
}
