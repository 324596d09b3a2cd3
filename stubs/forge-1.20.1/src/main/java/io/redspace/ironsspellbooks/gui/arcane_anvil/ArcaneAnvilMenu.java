// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.gui.arcane_anvil;
import net.minecraft.world.inventory.*;import net.minecraft.world.entity.player.*;
public class ArcaneAnvilMenu extends AbstractContainerMenu{ContainerLevelAccess a;
/**
 * Null menu type here, unlike the mod.
 */
public ArcaneAnvilMenu(int i,Inventory v,ContainerLevelAccess a){super(null,i);this.a=a;}
public boolean m_6875_(Player p){return m_38889_(a,p,null);}}
