// Stand-in for Minecraft 1.20.1.
package net.minecraft.network;
import io.netty.buffer.*;import net.minecraft.core.*;import static java.nio.charset.StandardCharsets.UTF_8;
public class FriendlyByteBuf extends UnpooledHeapByteBuf{
public FriendlyByteBuf(ByteBuf b){super(UnpooledByteBufAllocator.DEFAULT,256,1<<30);writeBytes(b);}
public FriendlyByteBuf m_130064_(BlockPos p){writeLong(p.m_121878_());return this;}
public BlockPos m_130135_(){return BlockPos.m_122022_(readLong());}
public FriendlyByteBuf m_130070_(String s){byte[] b=s.getBytes(UTF_8);writeInt(b.length);writeBytes(b);return this;}
public String m_130277_(){return ""+readCharSequence(readInt(),UTF_8);}}
