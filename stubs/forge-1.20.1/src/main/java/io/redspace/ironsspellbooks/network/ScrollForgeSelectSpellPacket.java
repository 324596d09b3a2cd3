// Stand-in for Iron's Spells 'n Spellbooks.
package io.redspace.ironsspellbooks.network;
import net.minecraft.core.*;import net.minecraftforge.network.*;
/**
 * Has no buffer encode or decode, unlike the mod's packet.
 */
public class ScrollForgeSelectSpellPacket{private final BlockPos pos;private final String spellId;
public ScrollForgeSelectSpellPacket(BlockPos p,String s){pos=p;spellId=s;}
public boolean handle(java.util.function.Supplier<NetworkEvent.Context> s){NetworkEvent.Context c=s.get();c.enqueueWork(()->{if(c.getSender().m_9236_().m_7702_(pos) instanceof io.redspace.ironsspellbooks.block.scroll_forge.ScrollForgeTile t)t.setRecipeSpell(spellId);});return true;}}
