// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;
public interface ContainerData{int m_6413_(int i);}
