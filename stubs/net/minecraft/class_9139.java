// Stand-in for Minecraft's packet codec: writes a value to a buffer and reads it back.
package net.minecraft;

import java.util.function.Function;

public interface class_9139<B, V> {
	V decode(B buf);

	void encode(B buf, V value);

	static <B, T, V> class_9139<B, V> method_56434(class_9139<? super B, T> codec, Function<V, T> getter, Function<T, V> constructor) {
		return new class_9139<>() {
			public V decode(B buf) { return constructor.apply(codec.decode(buf)); }

			public void encode(B buf, V value) { codec.encode(buf, getter.apply(value)); }
		};
	}

	static <B, V> class_9139<B, V> method_56431(V value) {
		return new class_9139<>() {
			public V decode(B buf) { return value; }

			public void encode(B buf, V ignored) {}
		};
	}
}
