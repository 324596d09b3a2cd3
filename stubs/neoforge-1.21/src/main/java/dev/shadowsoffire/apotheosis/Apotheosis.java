// Stand-in for Apotheosis 8's Apotheosis mod (its blocks; gems carry GEM and PURITY).
package dev.shadowsoffire.apotheosis;
import dev.shadowsoffire.apotheosis.socket.gem.*;
import dev.shadowsoffire.placebo.dynreg.DynamicHolder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
@net.neoforged.fml.common.Mod("apotheosis")
public class Apotheosis {
	public static final DataComponentType<DynamicHolder<Gem>> GEM = new DataComponentType<>();
	public static final DataComponentType<Purity> PURITY = new DataComponentType<>();
	public static final Item GEM_ITEM = new Item();
	public Apotheosis() {
		for (String s : "simple_reforging_table reforging_table salvaging_table gem_cutting_table augmenting_table gem_case ender_gem_case".split(" "))
			Blocks.register(net.minecraft.resources.Identifier.fromNamespaceAndPath("apotheosis", s), s.endsWith("gem_case") ? new BaseEntityBlock(dev.shadowsoffire.apotheosis.socket.gem.storage.GemCaseTile.TYPE) : new Block());
	}
	public static ItemStack gem(DynamicHolder<Gem> g, Purity p, int n) { ItemStack s = new ItemStack(GEM_ITEM, n); s.set(GEM, g); s.set(PURITY, p); return s; }
}
