// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.block.scroll_forge;
import net.minecraft.world.level.block.entity.*;import net.minecraft.nbt.*;
public class ScrollForgeTile extends BaseContainerBlockEntity{public static BlockEntityType<ScrollForgeTile> TYPE=new BlockEntityType<>();String spell="";
public ScrollForgeTile(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(TYPE,p,s,4);}
public net.minecraftforge.items.ItemStackHandler getItemHandler(){return items;}
public void setRecipeSpell(String s){spell=s;m_6596_();}
public void m_142466_(CompoundTag t){super.m_142466_(t);spell=t.m_128461_("spell");}
protected void m_183515_(CompoundTag t){super.m_183515_(t);t.m_128359_("spell",spell);}}
