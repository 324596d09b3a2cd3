// Stand-in for Forge EventBus's IEventBus, with EventBus's dispatch.
package net.minecraftforge.eventbus.api;
import java.lang.reflect.*;import java.util.*;
public class IEventBus{private final List<Object[]> listeners=new ArrayList<>();
public void register(Object t){boolean s=t instanceof Class;for(Method m:(s?(Class<?>)t:t.getClass()).getMethods())if(m.isAnnotationPresent(SubscribeEvent.class)&&Modifier.isStatic(m.getModifiers())==s)listeners.add(new Object[]{t,m});}
public boolean post(Event e){for(Object[] l:List.copyOf(listeners))if(((Method)l[1]).getParameterTypes()[0].isInstance(e))try{((Method)l[1]).invoke(l[0],e);}catch(InvocationTargetException x){throw x.getCause() instanceof RuntimeException r?r:new RuntimeException(x.getCause());}catch(IllegalAccessException x){throw new RuntimeException(x);}return false;}}
