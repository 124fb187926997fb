/*
 * Carries a click on the message step's button from client to server as four ints: the button id
 * and the menu position. On the main thread the handler saves the first ticked colour as the
 * message colour, then opens the chat-style step at the same position, replacing this menu.
 */
package net.mcreator.serverchatcustomizerforge.network;

import net.mcreator.serverchatcustomizerforge.ServerChatCustomizerForgeMod;
import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerMessageMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ChatCustomizerMessageButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ChatCustomizerMessageButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ServerChatCustomizerForgeMod.MODID, "chat_customizer_message_buttons"));
	/**
	 * The writer and the reader must keep the same field order: buttonID, x, y, z.
	 */
	public static final StreamCodec<FriendlyByteBuf, ChatCustomizerMessageButtonMessage> STREAM_CODEC = StreamCodec.of(
			(buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new ChatCustomizerMessageButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ChatCustomizerMessageButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ChatCustomizerMessageButtonMessage message, final IPayloadContext context) {
		// Queued onto the main thread so that the player's open menu and saved data are touched
		// there.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Next: the server saves the step from its copy of the menu state; on the client this changes nothing.
		if (buttonID == 0 && entity instanceof ServerPlayer player && player.containerMenu instanceof ChatCustomizerMessageMenu menu) {
			// Colours are tried in the base menu's fixed order, not in click order: ticking White
			// and then Aqua saves "aqua". With none ticked it saves "", which the chat formatting
			// treats as no colour.
			player.getPersistentData().putString("chat_message_color", menu.tickedColor());
			// The position carried in the packet is passed on, so each step opens at the same
			// coordinates.
			ServerChatCustomizerForgeModMenus.openMenu(player, ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_CHAT_STYLE.get(), new BlockPos(x, y, z));
		}
	}
}
