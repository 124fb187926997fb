// Stand-in for NeoForge's PayloadRegistrar, and for the connection: a payload crosses as bytes through its codec to its handler.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public class PayloadRegistrar {
	private static final Map<CustomPacketPayload.Type<?>, Registration<?>> PAYLOADS = new HashMap<>();
	/** Every payload that crossed the connection, in order. */
	public static final List<CustomPacketPayload> SENT = new ArrayList<>();

	public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		PAYLOADS.put(type, new Registration<>(codec, handler, false));
		return this;
	}

	public <T extends CustomPacketPayload> PayloadRegistrar playBidirectional(CustomPacketPayload.Type<T> type, StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler) {
		PAYLOADS.put(type, new Registration<>(codec, handler, true));
		return this;
	}

	@SuppressWarnings("unchecked")
	public static <T extends CustomPacketPayload> void deliver(T payload, Player receiver, PacketFlow flow) {
		Registration<T> registration = (Registration<T>) PAYLOADS.get(payload.type());
		if (registration == null || flow == PacketFlow.CLIENTBOUND && !registration.toClient())
			throw new IllegalStateException("No " + flow + " payload registered as " + payload.type().id());
		FriendlyByteBuf buffer = new FriendlyByteBuf(Unpooled.buffer());
		registration.codec().encode(buffer, payload);
		SENT.add(payload);
		registration.handler().accept(registration.codec().decode(buffer), new Context(receiver, flow));
	}

	private record Registration<T>(StreamCodec<FriendlyByteBuf, T> codec, BiConsumer<T, IPayloadContext> handler, boolean toClient) {
	}

	private record Context(Player player, PacketFlow flow) implements IPayloadContext {
		@Override
		public void enqueueWork(Runnable work) {
			// Runs the work at once on the calling thread, while NeoForge queues it to run later
			// on the receiving side's main thread.
			work.run();
		}
	}
}
