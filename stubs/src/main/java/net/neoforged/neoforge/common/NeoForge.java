// Stand-in for NeoForge's NeoForge: the game's event bus, a real one from net.neoforged:bus.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;

public class NeoForge {
	/** Not final here, so that the host starts each game with a fresh bus. */
	public static IEventBus EVENT_BUS = BusBuilder.builder().build();
}
