// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;
public class BlockPos extends Vec3i{public static BlockPos f_121853_=new BlockPos(0,0,0);
public BlockPos(int x,int y,int z){super(x,y,z);}
public long m_121878_(){return ((long)f_123285_&0x3FFFFFFL)<<38|((long)f_123289_&0x3FFFFFFL)<<12|f_123286_&0xFFFL;}
public static BlockPos m_122022_(long l){return new BlockPos((int)(l>>38),(int)(l<<52>>52),(int)(l<<26>>38));}}
