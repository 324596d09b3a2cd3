// Stand-in for Tinkers' Construct's station and chest blocks (block, tile, menu).
package slimeknights.tconstruct.tables;
import net.minecraft.world.level.block.entity.*;import net.minecraft.world.level.block.*;import net.minecraft.world.inventory.*;import net.minecraft.world.entity.player.*;import slimeknights.mantle.inventory.*;
public class TableBlock extends Block implements EntityBlock{public static MenuType<BaseContainerMenu<BaseContainerBlockEntity>> MENU=new MenuType<>((i,v,b)->new BaseContainerMenu<>(TableBlock.MENU,i,BaseContainerMenu.getTileEntityFromBuf(b,BaseContainerBlockEntity.class)));
public BlockEntity m_142194_(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){return new BaseContainerBlockEntity(null,p,s,9){public AbstractContainerMenu m_7208_(int i,Inventory v,Player q){return new BaseContainerMenu<>(MENU,i,this);}};}}
