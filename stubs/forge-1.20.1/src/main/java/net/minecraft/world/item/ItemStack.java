// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;
import net.minecraft.world.level.*;import net.minecraft.nbt.*;import net.minecraft.network.chat.*;import static net.minecraft.core.registries.BuiltInRegistries.f_257033_;
public class ItemStack{public static ItemStack f_41583_=new ItemStack(null,0);int f_41587_;Item f_41589_;CompoundTag f_41590_;
public ItemStack(ItemLike i){this(i,1);}
public ItemStack(ItemLike i,int c){f_41589_=i==null?null:i.m_5456_();f_41587_=c;}
public boolean m_41619_(){return f_41589_==null||f_41587_<=0;}
public Item m_41720_(){return f_41589_;}
public int m_41613_(){return m_41619_()?0:f_41587_;}
public void m_41774_(int c){f_41587_-=c;}
public ItemStack m_255036_(int c){ItemStack s=new ItemStack(f_41589_,m_41619_()?0:c);if(f_41590_!=null)s.f_41590_=f_41590_.m_6426_();return s;}
public CompoundTag m_41783_(){return f_41590_;}
public CompoundTag m_41784_(){if(f_41590_==null)f_41590_=new CompoundTag();return f_41590_;}
public void m_41749_(String k){if(f_41590_!=null){f_41590_.m_128473_(k);if(f_41590_.m_128456_())f_41590_=null;}}
public boolean m_41788_(){return f_41590_!=null&&f_41590_.m_128441_("Name");}
/**
 * Without a custom name gives the registry id, not the item's translated name.
 */
public Component m_41786_(){return Component.m_237113_(m_41788_()?f_41590_.m_128461_("Name"):""+f_257033_.m_7981_(f_41589_));}
/**
 * Count is stored as an int; the game stores a byte.
 */
public CompoundTag m_41739_(CompoundTag t){t.m_128359_("id",""+f_257033_.m_7981_(f_41589_));t.m_128405_("Count",f_41587_);if(f_41590_!=null)t.m_128365_("tag",f_41590_.m_6426_());return t;}
public static ItemStack m_41712_(CompoundTag t){ItemStack s=new ItemStack(f_257033_.m_7745_(new net.minecraft.resources.ResourceLocation(t.m_128461_("id"))),t.m_128451_("Count"));s.f_41590_=t.m_128441_("tag")?t.m_128469_("tag").m_6426_():null;return s;}}
