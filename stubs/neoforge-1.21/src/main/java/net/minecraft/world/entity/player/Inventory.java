// Stand-in for Minecraft's Inventory (slot 0 is the selected one).
package net.minecraft.world.entity.player;
import net.minecraft.world.item.ItemStack;
public class Inventory implements net.minecraft.world.Container {
	public final Player player;
	/**
	 * Minecraft also maps indices 36 to 40 to armour and offhand; here they throw.
	 */
	final ItemStack[] items = new ItemStack[36];
	public Inventory(Player p) { player = p; java.util.Arrays.fill(items, ItemStack.EMPTY); }
	public ItemStack getItem(int i) { return items[i]; }
	public void setItem(int i, ItemStack s) { items[i] = s; }
	public ItemStack getSelectedItem() { return items[0]; }
}
