// Stand-in for Aether.
package com.aetherteam.aether.blockentity;
import java.util.*;import net.minecraft.world.item.*;import net.minecraft.world.level.block.entity.*;
/**
 * Any fuel burns 40 ticks and outputs come from a plain item map, unlike Aether's recipes.
 */
public abstract class AbstractAetherFurnaceBlockEntity extends BaseContainerBlockEntity{public static Map<Item,Item> RECIPES=new HashMap<>();int[] d=new int[4];protected net.minecraft.world.inventory.ContainerData f_58311_=i->d[i];
AbstractAetherFurnaceBlockEntity(BlockEntityType<?> t,net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(t,p,s,3);}
public static void serverTick(Object l,Object p,Object s,AbstractAetherFurnaceBlockEntity e){ItemStack in=e.m_8020_(0),out=e.m_8020_(2);Item o=in.m_41619_()?null:RECIPES.get(in.m_41720_());if(o!=null&&work(e.d,e.m_8020_(1))){in.m_41774_(1);if(out.m_41619_())e.m_6836_(2,new ItemStack(o));else out.m_41774_(-1);}}
static boolean work(int[] d,ItemStack f){if(d[0]==0&&!f.m_41619_()){f.m_41774_(1);d[0]=d[1]=40;}if(d[0]==0)return false;d[0]--;d[3]=20;d[2]=(d[2]+1)%20;return d[2]==0;}}
