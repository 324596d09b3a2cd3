// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
public class BlockState{Block f_61112_;
public BlockState(Block b){f_61112_=b;}
public Block m_60734_(){return f_61112_;}}
