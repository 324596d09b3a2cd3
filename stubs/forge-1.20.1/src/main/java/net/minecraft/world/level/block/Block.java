// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;
import net.minecraft.world.item.*;import net.minecraft.world.level.block.state.*;
public class Block implements net.minecraft.world.level.ItemLike{BlockState f_49786_=new BlockState(this);
public BlockState m_49966_(){return f_49786_;}
/**
 * No item gives null; the game gives air.
 */
public Item m_5456_(){return Item.f_41373_.get(this);}
public static Block m_49814_(Item i){return i instanceof BlockItem b?b.m_40614_():Blocks.f_50016_;}}
