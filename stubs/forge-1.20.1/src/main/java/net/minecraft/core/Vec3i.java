// Stand-in for Minecraft 1.20.1.
package net.minecraft.core;
public class Vec3i{int f_123285_,f_123286_,f_123289_;
public Vec3i(int x,int y,int z){f_123285_=x;f_123286_=y;f_123289_=z;}
public int m_123341_(){return f_123285_;}
public int m_123342_(){return f_123286_;}
public int m_123343_(){return f_123289_;}
public double m_123331_(Vec3i o){double x=f_123285_-o.f_123285_,y=f_123286_-o.f_123286_,z=f_123289_-o.f_123289_;return x*x+y*y+z*z;}
public boolean equals(Object o){return o instanceof Vec3i v&&m_123331_(v)==0;}
public int hashCode(){return (f_123286_+f_123289_*31)*31+f_123285_;}}
