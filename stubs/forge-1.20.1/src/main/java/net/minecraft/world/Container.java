// Stand-in for Minecraft 1.20.1.
package net.minecraft.world;
import net.minecraft.world.entity.player.*;import net.minecraft.world.item.*;
public interface Container{ItemStack m_8020_(int i);void m_6836_(int i,ItemStack s);boolean m_6542_(Player p);
/**
 * Uses block positions; the game uses exact positions.
 */
static boolean m_272074_(net.minecraft.world.level.block.entity.BlockEntity b,Player p){return b.m_58904_().m_7702_(b.m_58899_())==b&&p.m_20183_().m_123331_(b.m_58899_())<=64;}}
