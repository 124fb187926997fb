/*
 * Carries a click on the prefix step's button from client to server as four ints: the button id
 * and the menu position. On the main thread the handler saves the typed prefix and the first
 * ticked colour from the server's copy of the menu state, then opens the name step at the same
 * position. The saved text is only what earlier state updates delivered to the server.
 */
package net.mcreator.serverchatcustomizerforge.network;

import net.mcreator.serverchatcustomizerforge.ServerChatCustomizerForgeMod;
import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerPrefixMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;

public record ChatCustomizerPrefixButtonMessage(int buttonID, int x, int y, int z) implements CustomPacketPayload {
	public static final Type<ChatCustomizerPrefixButtonMessage> TYPE = new Type<>(Identifier.fromNamespaceAndPath(ServerChatCustomizerForgeMod.MODID, "chat_customizer_prefix_buttons"));
	/**
	 * The writer and the reader must keep the same field order: buttonID, x, y, z.
	 */
	public static final StreamCodec<FriendlyByteBuf, ChatCustomizerPrefixButtonMessage> STREAM_CODEC = StreamCodec.of(
			(buffer, message) -> buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z),
			buffer -> new ChatCustomizerPrefixButtonMessage(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt()));

	@Override
	public Type<ChatCustomizerPrefixButtonMessage> type() {
		return TYPE;
	}

	public static void handleData(final ChatCustomizerPrefixButtonMessage message, final IPayloadContext context) {
		// Queued onto the main thread so that the player's open menu and saved data are touched
		// there.
		context.enqueueWork(() -> handleButtonAction(context.player(), message.buttonID, message.x, message.y, message.z));
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// Next: the server saves the step from its copy of the menu state; on the client this changes nothing.
		if (buttonID == 0 && entity instanceof ServerPlayer player && player.containerMenu instanceof ChatCustomizerPrefixMenu menu) {
			// The text field's state lives under type 0. A missing or non-String value saves "",
			// and the chat formatting then adds no prefix.
			player.getPersistentData().putString("chat_prefix", menu.menuState.get("0:prefix_text") instanceof String prefix ? prefix : "");
			// Same colour rule as the other steps: the first ticked colour in the base menu's
			// list, or "".
			player.getPersistentData().putString("chat_prefix_color", menu.tickedColor());
			ServerChatCustomizerForgeModMenus.openMenu(player, ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_NAME.get(), new BlockPos(x, y, z));
		}
	}
}
