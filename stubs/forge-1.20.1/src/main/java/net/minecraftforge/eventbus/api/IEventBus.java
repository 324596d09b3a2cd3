// Stand-in for Forge EventBus.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;import java.util.*;
public class IEventBus{List<Object[]> l=new ArrayList<>();
public void register(Object t){boolean s=t instanceof Class;for(Method m:(s?(Class<?>)t:t.getClass()).getMethods())if(m.isAnnotationPresent(SubscribeEvent.class)&&Modifier.isStatic(m.getModifiers())==s)l.add(new Object[]{t,m});}
/**
 * Always returns false in this stub, while Forge returns whether a cancelable event was cancelled.
 */
public boolean post(Event e){for(Object[] o:List.copyOf(l))try{Method m=(Method)o[1];if(m.getParameterTypes()[0].isInstance(e))m.invoke(o[0],e);}catch(ReflectiveOperationException x){throw new RuntimeException(x);}return false;}}
