// Stand-in for NeoForge's DeferredHolder: a registry entry, there once its register is registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
	private final Supplier<? extends T> supplier;
	private T value;

	DeferredHolder(Supplier<? extends T> supplier) {
		this.supplier = supplier;
	}

	void bind() {
		if (value == null)
			value = supplier.get();
	}

	@Override
	public T get() {
		if (value == null)
			throw new IllegalStateException("Registry entry not registered yet");
		return value;
	}
}
