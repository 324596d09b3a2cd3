// Stand-in for Apothic Enchanting's ApothicEnchanting mod (its libraries).
package dev.shadowsoffire.apothic_enchanting;
import net.minecraft.world.level.block.*;
@net.neoforged.fml.common.Mod("apothic_enchanting")
public class ApothicEnchanting {
	public ApothicEnchanting() {
		for (String s : new String[] {"library", "ender_library"}) Blocks.register(net.minecraft.resources.Identifier.fromNamespaceAndPath("apothic_enchanting", s), new BaseEntityBlock(dev.shadowsoffire.apothic_enchanting.library.EnchLibraryTile.TYPE));
	}
}
