// Stand-in for Aether; here it works like the furnaces: an egg in slot 0 hatches into slot 2.
package com.aetherteam.aether.blockentity;
import net.minecraft.server.level.*;
public class IncubatorBlockEntity extends AbstractAetherFurnaceBlockEntity{protected net.minecraft.world.inventory.ContainerData dataAccess=f_58311_;ServerPlayer player;
public IncubatorBlockEntity(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(AetherBlockEntityTypes.INCUBATOR.get(),p,s);}
public void setPlayer(ServerPlayer p){player=p;}
public static void serverTick(Object l,Object p,Object s,IncubatorBlockEntity e){AbstractAetherFurnaceBlockEntity.serverTick(l,p,s,e);}}
