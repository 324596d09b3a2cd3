// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;
import net.minecraft.world.level.block.*;import net.minecraft.nbt.*;
public class BlockItem extends Item{Block f_40563_;
/**
 * Fills the block-item map here; Minecraft fills it at registration.
 */
public BlockItem(Block b){f_40563_=b;f_41373_.put(b,this);}
public Block m_40614_(){return f_40563_;}
public static CompoundTag m_186336_(ItemStack s){CompoundTag t=s.m_41783_();return t!=null&&t.m_128441_("BlockEntityTag")?t.m_128469_("BlockEntityTag"):null;}
public static void m_186338_(ItemStack s,net.minecraft.world.level.block.entity.BlockEntityType<?> y,CompoundTag t){if(t.m_128456_())s.m_41749_("BlockEntityTag");else{t.m_128359_("id",""+net.minecraft.core.registries.BuiltInRegistries.f_257049_.m_7981_(y));s.m_41784_().m_128365_("BlockEntityTag",t);}}}
