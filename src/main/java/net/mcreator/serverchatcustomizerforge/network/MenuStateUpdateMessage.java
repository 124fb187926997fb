/*
 * Syncs one widget's state between the client and server copies of a menu, in either direction.
 * The codec writes the int type, the UTF name, a flag that says whether the state is a Boolean,
 * and then either a boolean or a UTF string. The handler stores the value in the player's open
 * menu, and on the client also passes it to the open screen so its widgets can follow.
 */
package net.mcreator.serverchatcustomizerforge.network;

import net.mcreator.serverchatcustomizerforge.ServerChatCustomizerForgeMod;
import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModScreens;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/** A widget's state, sent either way: element type, name, and a String or Boolean state. */
public record MenuStateUpdateMessage(int elementType, String name, Object elementState) implements CustomPacketPayload {
	public static final Type<MenuStateUpdateMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ServerChatCustomizerForgeMod.MODID, "menu_state_update"));
	/**
	 * The state must be a Boolean or a String, since anything that is not a Boolean goes through
	 * the String cast below.
	 */
	public static final StreamCodec<FriendlyByteBuf, MenuStateUpdateMessage> STREAM_CODEC = StreamCodec.of((buffer, message) -> {
		buffer.writeInt(message.elementType).writeUtf(message.name).writeBoolean(message.elementState instanceof Boolean);
		if (message.elementState instanceof Boolean logicState)
			buffer.writeBoolean(logicState);
		else
			buffer.writeUtf((String) message.elementState);
	}, buffer -> new MenuStateUpdateMessage(buffer.readInt(), buffer.readUtf(), buffer.readBoolean() ? (Object) buffer.readBoolean() : buffer.readUtf()));

	@Override
	public Type<MenuStateUpdateMessage> type() {
		return TYPE;
	}

	public static void handleMenuState(final MenuStateUpdateMessage message, final IPayloadContext context) {
		context.enqueueWork(() -> {
			// If the player's open menu is no longer one of these menus, the update is dropped.
			if (context.player().containerMenu instanceof ServerChatCustomizerForgeModMenus.MenuAccessor menu) {
				menu.getMenuState().put(message.elementType + ":" + message.name, message.elementState);
				// Server-bound updates end at the flow check, so the client-only Minecraft class
				// is reached only for client-bound ones.
				if (context.flow() == PacketFlow.CLIENTBOUND && Minecraft.getInstance().screen instanceof ServerChatCustomizerForgeModScreens.ScreenAccessor accessor)
					accessor.updateMenuState(message.elementType, message.name, message.elementState);
			}
		});
	}
}
