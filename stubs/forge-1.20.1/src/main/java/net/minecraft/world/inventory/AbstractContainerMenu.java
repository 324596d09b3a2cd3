// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;
import net.minecraft.world.entity.player.*;
public abstract class AbstractContainerMenu{MenuType<?> f_38843_;public int f_38840_;
protected AbstractContainerMenu(MenuType<?> t,int i){f_38843_=t;f_38840_=i;}
public MenuType<?> m_6772_(){return f_38843_;}
public abstract boolean m_6875_(Player p);
/**
 * Uses block positions; the game uses exact positions.
 */
protected static boolean m_38889_(ContainerLevelAccess a,Player p,net.minecraft.world.level.block.Block b){return a.m_6721_((l,q)->l.m_8055_(q).m_60734_()==b&&p.m_20183_().m_123331_(q)<=64).orElse(true);}}
