// Stand-in for Forge.
package net.minecraftforge.common.util;
import java.util.function.*;import java.util.*;
public class LazyOptional<T>{T v;
/**
 * Calls the supplier at once in this stub, unlike Forge, which waits until the value is first
 * used.
 */
public static <T> LazyOptional<T> of(Supplier<T> s){LazyOptional<T> o=new LazyOptional<>();o.v=s==null?null:s.get();return o;}
public void ifPresent(Consumer<? super T> c){if(v!=null)c.accept(v);}
public Optional<T> resolve(){return Optional.ofNullable(v);}}
