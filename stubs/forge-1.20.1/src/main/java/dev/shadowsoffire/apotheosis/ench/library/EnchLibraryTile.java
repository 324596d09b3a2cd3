// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.ench.library;
import net.minecraft.world.level.block.state.*;import net.minecraft.nbt.*;import net.minecraft.core.*;import net.minecraft.world.item.*;
public abstract class EnchLibraryTile extends net.minecraft.world.level.block.entity.BlockEntity{public CompoundTag points=new CompoundTag();
EnchLibraryTile(BlockPos p,BlockState s){super(null,p,s);}
/**
 * Credits the raw lvl value, with none of the mod's level-to-points conversion or cap.
 */
public void depositBook(ItemStack b){String id=b.m_41784_().m_128461_("id");points.m_128405_(id,points.m_128451_(id)+b.m_41784_().m_128451_("lvl"));b.m_41774_(1);m_6596_();}
public void extractEnchant(ItemStack s,String id,int lvl){points.m_128405_(id,points.m_128451_(id)-lvl);s.m_41784_().m_128405_(id,lvl);m_6596_();}
public void m_142466_(CompoundTag t){points=t.m_128469_("Points").m_6426_();}
protected void m_183515_(CompoundTag t){t.m_128365_("Points",points.m_6426_());}
public static class BasicLibraryTile extends EnchLibraryTile{public BasicLibraryTile(BlockPos p,BlockState s){super(p,s);}}
public static class EnderLibraryTile extends EnchLibraryTile{public EnderLibraryTile(BlockPos p,BlockState s){super(p,s);}}}
