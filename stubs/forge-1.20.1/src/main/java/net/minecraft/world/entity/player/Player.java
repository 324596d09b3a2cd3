// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.player;
import java.util.*;import com.mojang.authlib.*;import net.minecraft.network.chat.*;import net.minecraft.resources.*;
public abstract class Player extends net.minecraft.world.entity.Entity{GameProfile f_36084_;Inventory f_36093_=new Inventory(this);public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;
public List<Component> messages=new ArrayList<>();public Map<ResourceLocation,Integer> stats=new HashMap<>();
protected Player(net.minecraft.world.level.Level l,GameProfile g){super(l);f_36084_=g;}
public GameProfile m_36316_(){return f_36084_;}
public Inventory m_150109_(){return f_36093_;}
public net.minecraft.world.item.ItemStack m_21205_(){return f_36093_.m_36056_();}
/**
 * Records the message in a list instead of showing or sending it.
 */
public void m_5661_(Component c,boolean b){messages.add(c);}
public void m_36220_(ResourceLocation s){stats.merge(s,1,Integer::sum);}}
