// Stand-in for Forge.
package net.minecraftforge.common.capabilities;
import net.minecraftforge.common.util.LazyOptional;
public class Capability<T>{public <R> LazyOptional<R> orEmpty(Capability<R> t,LazyOptional<T> i){return t==this?(LazyOptional<R>)i:LazyOptional.of(null);}}
