// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.entity;
import net.minecraft.world.*;import net.minecraftforge.items.*;import net.minecraft.world.entity.player.*;import net.minecraft.world.item.*;import net.minecraft.nbt.*;
public abstract class BaseContainerBlockEntity extends BlockEntity implements Container,MenuProvider{protected ItemStackHandler items;
protected BaseContainerBlockEntity(BlockEntityType<?> t,net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s,int n){super(t,p,s);items=new ItemStackHandler(n);}
public ItemStack m_8020_(int i){return items.getStackInSlot(i);}
public void m_6836_(int i,ItemStack s){items.setStackInSlot(i,s);m_6596_();}
public boolean m_6542_(Player p){return Container.m_272074_(this,p);}
/**
 * Always null, so opening gives no menu; the game asks the subclass after a lock check.
 */
public net.minecraft.world.inventory.AbstractContainerMenu m_7208_(int i,Inventory v,Player p){return null;}
public void m_142466_(CompoundTag t){items.deserializeNBT(t.m_128469_("Items"));}
protected void m_183515_(CompoundTag t){t.m_128365_("Items",items.serializeNBT());}}
