// Stand-in for Forge.
package net.minecraftforge.items;
import net.minecraft.world.item.*;import net.minecraft.nbt.*;
public class ItemStackHandler{protected ItemStack[] stacks;
public ItemStackHandler(int n){stacks=new ItemStack[n];java.util.Arrays.fill(stacks,ItemStack.f_41583_);}
public ItemStack getStackInSlot(int i){return stacks[i];}
public void setStackInSlot(int i,ItemStack s){stacks[i]=s;}
/**
 * Keys each stack by its slot index in this stub, unlike Forge, which writes an Items list with
 * Slot entries and a Size.
 */
public CompoundTag serializeNBT(){CompoundTag t=new CompoundTag();for(int i=0;i<stacks.length;i++)if(!stacks[i].m_41619_())t.m_128365_(""+i,stacks[i].m_41739_(new CompoundTag()));return t;}
public void deserializeNBT(CompoundTag t){for(int i=0;i<stacks.length;i++)stacks[i]=ItemStack.m_41712_(t.m_128469_(""+i));}}
