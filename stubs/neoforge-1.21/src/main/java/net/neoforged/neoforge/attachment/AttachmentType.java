// Stand-in for NeoForge's AttachmentType.
package net.neoforged.neoforge.attachment;
import java.util.function.Supplier;
public record AttachmentType<T>(Supplier<T> defaultValue, boolean copyOnDeath) {
	/**
	 * Records no serializer, unlike NeoForge's.
	 */
	public static <S extends net.neoforged.neoforge.common.util.ValueIOSerializable> Builder<S> serializable(Supplier<S> s) { return new Builder<>(s, false); }
	public record Builder<T>(Supplier<T> s, boolean c) {
		public Builder<T> copyOnDeath() { return new Builder<>(s, true); }
		public AttachmentType<T> build() { return new AttachmentType<>(s, c); }
	}
}
