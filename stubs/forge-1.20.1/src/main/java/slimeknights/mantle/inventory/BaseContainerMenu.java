// Stand-in for Mantle.
package slimeknights.mantle.inventory;
import net.minecraft.world.inventory.*;import net.minecraft.world.level.block.entity.*;
public class BaseContainerMenu<TILE extends BlockEntity> extends AbstractContainerMenu{protected final TILE tile;
public BaseContainerMenu(MenuType<?> t,int i,TILE tile){super(t,i);this.tile=tile;}
public TILE getTile(){return tile;}
public boolean m_6875_(net.minecraft.world.entity.player.Player p){return net.minecraft.world.Container.m_272074_(tile,p);}
public static <T extends BlockEntity> T getTileEntityFromBuf(net.minecraft.network.FriendlyByteBuf b,Class<T> c){if(b==null)return null;BlockEntity e=net.minecraft.client.Minecraft.m_91087_().f_91073_.m_7702_(b.m_130135_());return c.isInstance(e)?c.cast(e):null;}}
