// Stand-in for Minecraft 1.20.1; T (plain) carries written tags to the reading side.
package net.minecraft.network;
import io.netty.buffer.*;import net.minecraft.core.*;import net.minecraft.nbt.CompoundTag;import static java.nio.charset.StandardCharsets.UTF_8;
public class FriendlyByteBuf extends UnpooledHeapByteBuf{
public FriendlyByteBuf(ByteBuf b){super(UnpooledByteBufAllocator.DEFAULT,256,1<<30);writeBytes(b);}
public FriendlyByteBuf m_130064_(BlockPos p){writeLong(p.m_121878_());return this;}
public BlockPos m_130135_(){return BlockPos.m_122022_(readLong());}
/**
 * Writes a fixed four-byte length where the game writes a VarInt, and checks no maximum length.
 */
public FriendlyByteBuf m_130070_(String s){byte[] b=s.getBytes(UTF_8);writeInt(b.length);writeBytes(b);return this;}
public String m_130277_(){return ""+readCharSequence(readInt(),UTF_8);}
static java.util.List<CompoundTag> T=new java.util.ArrayList<>();
public FriendlyByteBuf m_130079_(CompoundTag t){T.add(t.m_6426_());writeInt(T.size()-1);return this;}
public CompoundTag m_130260_(){return T.get(readInt()).m_6426_();}}
