// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;
import java.util.*;import net.minecraft.world.item.ItemStack;
public class Inventory{public Player f_35978_;public final List<ItemStack> f_35974_=new ArrayList<>(Collections.nCopies(36,ItemStack.f_41583_));public int f_35977_;
public Inventory(Player p){f_35978_=p;}
/**
 * Unlike Minecraft, skips the 0–8 hotbar check.
 */
public ItemStack m_36056_(){return f_35974_.get(f_35977_);}
public void m_150079_(ItemStack s){for(int i=0;;i++)if(f_35974_.get(i).m_41619_()){f_35974_.set(i,s);return;}}}
