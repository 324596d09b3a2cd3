// Stand-in for Apotheosis 8's GemCaseTile (two gems upgrade to one of the next purity).
package dev.shadowsoffire.apotheosis.socket.gem.storage;
import dev.shadowsoffire.apotheosis.Apotheosis;
import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.placebo.dynreg.DynamicHolder;
import java.util.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.storage.*;
public class GemCaseTile extends BlockEntity {
	public static final BlockEntityType<GemCaseTile> TYPE = new BlockEntityType<>(GemCaseTile::new);
	final Map<String, Integer> gems = new TreeMap<>();
	public GemCaseTile(net.minecraft.core.BlockPos p, net.minecraft.world.level.block.state.BlockState s) { super(TYPE, p, s); }
	public void depositGem(ItemStack s) { add(s.get(Apotheosis.GEM), s.get(Apotheosis.PURITY), s.getCount()); s.shrink(s.getCount()); }
	public ItemStack extractGem(DynamicHolder<Gem> g, Purity p, int n) { n = Math.min(n, count(g, p)); add(g, p, -n); return Apotheosis.gem(g, p, n); }
	public boolean upgradeGem(DynamicHolder<Gem> g, Purity p, net.minecraft.world.Container inv) {
		if (p == Purity.FLAWLESS || count(g, p) < 2) return false;
		add(g, p, -2);
		add(g, Purity.values()[p.ordinal() + 1], 1);
		return true;
	}
	private int count(DynamicHolder<Gem> g, Purity p) { return gems.getOrDefault(g.getId() + " " + p, 0); }
	private void add(DynamicHolder<Gem> g, Purity p, int n) { gems.merge(g.getId() + " " + p, n, Integer::sum); level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3); }
	protected void saveAdditional(ValueOutput o) { var l = o.childrenList("gems"); gems.forEach((k, v) -> { var c = l.addChild(); c.putString("gem", k); c.putInt("count", v); }); }
	protected void loadAdditional(ValueInput i) { for (var c : i.childrenListOrEmpty("gems")) gems.put(c.getStringOr("gem", ""), c.getIntOr("count", 0)); }
}
