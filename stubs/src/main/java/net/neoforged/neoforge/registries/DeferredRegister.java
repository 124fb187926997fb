// Stand-in for NeoForge's DeferredRegister: its entries are made when it is registered to the mod bus.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.IEventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class DeferredRegister<T> {
	private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

	public static <T> DeferredRegister<T> create(Identifier registry, String namespace) {
		return new DeferredRegister<>();
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = new DeferredHolder<>(supplier);
		entries.add(holder);
		return holder;
	}

	public void register(IEventBus bus) {
		entries.forEach(DeferredHolder::bind);
	}
}
