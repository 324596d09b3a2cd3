// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;
import java.util.function.*;
public interface StreamCodec<B, V> {
	V decode(B b);
	void encode(B b, V v);
	static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> e, Function<B, V> d) {
		return new StreamCodec<>() {
			public V decode(B b) { return d.apply(b); }
			public void encode(B b, V v) { e.accept(b, v); }
		};
	}
}
