// Stand-in for Forge.
package net.minecraftforge.fml;
/**
 * Runs the callable on any dist in this stub, unlike Forge, which first checks the side.
 */
public class DistExecutor{public static <T> T unsafeCallWhenOn(net.minecraftforge.api.distmarker.Dist d,java.util.function.Supplier<java.util.concurrent.Callable<T>> s){try{return s.get().call();}catch(Exception e){throw new RuntimeException(e);}}}
