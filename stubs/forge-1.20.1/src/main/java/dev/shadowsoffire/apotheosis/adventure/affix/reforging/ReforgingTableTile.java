// Stand-in for Apotheosis 7.
package dev.shadowsoffire.apotheosis.adventure.affix.reforging;
/**
 * Built with a null block entity type, unlike Apotheosis, which gives its registered type.
 */
public class ReforgingTableTile extends net.minecraft.world.level.block.entity.BaseContainerBlockEntity{public ReforgingTableTile(net.minecraft.core.BlockPos p,net.minecraft.world.level.block.state.BlockState s){super(null,p,s,2);}}
