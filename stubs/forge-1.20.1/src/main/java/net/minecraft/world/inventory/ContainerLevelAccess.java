// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.inventory;
import net.minecraft.world.level.*;import net.minecraft.core.*;import java.util.*;import java.util.function.*;
public interface ContainerLevelAccess{ContainerLevelAccess f_39287_=m_39289_(null,null);
/**
 * Null level: empty; Minecraft's create still applies f.
 */
static ContainerLevelAccess m_39289_(Level l,BlockPos p){return new ContainerLevelAccess(){public <T> Optional<T> m_6721_(BiFunction<Level,BlockPos,T> f){return l==null?Optional.empty():Optional.of(f.apply(l,p));}};}
<T> Optional<T> m_6721_(BiFunction<Level,BlockPos,T> f);}
