// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;
import java.util.*;
public class Item implements net.minecraft.world.level.ItemLike{public static Map<net.minecraft.world.level.block.Block,Item> f_41373_=new HashMap<>();
public Item m_5456_(){return this;}}
