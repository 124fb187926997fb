/*
 * Carries a click on the chat-style step's button from client to server. The record is encoded as
 * four ints, the button id and the menu position, under its own payload id. The handler then runs
 * on the main thread, saves the chosen style in the player's persistent data and closes the menu,
 * which ends the chain.
 */
package net.mcreator.serverchatcustomizerforge.network;

import net.mcreator.serverchatcustomizerforge.ServerChatCustomizerForgeMod;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerChatStyleMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ChatCustomizerChatStyleButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ChatCustomizerChatStyleButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ServerChatCustomizerForgeMod.MODID, "chat_customizer_chat_style_buttons"));
	/**
	 * The writer and the reader must keep the same field order: buttonID, x, y, z.
	 */
	public static final StreamCodec<FriendlyByteBuf, ChatCustomizerChatStyleButtonMessage> STREAM_CODEC = StreamCodec.of(
			(buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new ChatCustomizerChatStyleButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ChatCustomizerChatStyleButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ChatCustomizerChatStyleButtonMessage message, final IPayloadContext context) {
		// Network handlers run off the main thread; the player's open menu is read only inside the
		// queued work.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Next: the server saves the step from its copy of the menu state; on the client this changes nothing.
		if (buttonID == 0 && entity instanceof ServerPlayer player && player.containerMenu instanceof ChatCustomizerChatStyleMenu menu) {
			// Boxes are tried in the listed order, with an empty suffix, so keys look like
			// "1:style_3". Ticking both style_4 and style_2 gives "style_2"; ticking none gives
			// "style_default".
			player.getPersistentData().putString("chat_style", menu.firstTicked("style_default", "", "style_default", "style_2", "style_3", "style_4"));
			// Closes the menu on the server and tells the client to close its screen too.
			player.closeContainer();
		}
	}
}
