// Stand-in for Apothic Enchanting's EnchLibraryTile (a level n book is worth 2^(n-1) points).
package dev.shadowsoffire.apothic_enchanting.library;
import java.util.*;
import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.*;
import static net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS;
public class EnchLibraryTile extends BlockEntity {
	public static final BlockEntityType<EnchLibraryTile> TYPE = new BlockEntityType<>(EnchLibraryTile::new);
	final Map<String, Integer> points = new TreeMap<>();
	public EnchLibraryTile(net.minecraft.core.BlockPos p, net.minecraft.world.level.block.state.BlockState s) { super(TYPE, p, s); }
	/**
	 * Unlike Apothic Enchanting's library, points here are never capped and no highest deposited
	 * level is kept to limit what can be extracted.
	 */
	public void depositBook(ItemStack book) { book.get(STORED_ENCHANTMENTS).forEach((e, n) -> add(e.getRegisteredName(), 1 << n - 1)); book.shrink(1); }
	public void extractEnchant(ItemStack book, Holder<net.minecraft.world.item.enchantment.Enchantment> e, int n) {
		if (points.getOrDefault(e.getRegisteredName(), 0) < 1 << n - 1) return;
		add(e.getRegisteredName(), -(1 << n - 1));
		book.set(STORED_ENCHANTMENTS, Map.of(e, n));
	}
	private void add(String e, int n) { points.merge(e, n, Integer::sum); level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3); }
	protected void saveAdditional(ValueOutput o) { var l = o.childrenList("points"); points.forEach((k, v) -> { var c = l.addChild(); c.putString("enchantment", k); c.putInt("points", v); }); }
	protected void loadAdditional(ValueInput i) { for (var c : i.childrenListOrEmpty("points")) points.put(c.getStringOr("enchantment", ""), c.getIntOr("points", 0)); }
}
