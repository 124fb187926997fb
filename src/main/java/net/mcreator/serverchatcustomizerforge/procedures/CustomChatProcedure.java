package net.mcreator.serverchatcustomizerforge.procedures;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.event.ServerChatEvent;

/** Shows the chat line of a player who finished the steps in the chosen format; any other player's chat is left alone. */
public class CustomChatProcedure {
	public static void onChat(ServerChatEvent event) {
		CompoundTag data = event.getPlayer().getPersistentData();
		String style = data.getStringOr("chat_style", "");
		if (style.isEmpty())
			return;
		event.setCanceled(true);
		String prefix = data.getStringOr("chat_prefix", "");
		String name = color(data, "chat_name_color") + event.getUsername() + ChatFormatting.RESET;
		String message = color(data, "chat_message_color") + event.getRawText();
		String line = switch (style) {
			case "style_2" -> name + ": " + message;
			case "style_3" -> name + " \u00bb " + message;
			case "style_4" -> "[" + name + "] " + message;
			default -> "<" + name + "> " + message;
		};
		if (!prefix.isEmpty())
			line = color(data, "chat_prefix_color") + prefix + ChatFormatting.RESET + " " + line;
		event.getPlayer().getServer().getPlayerList().broadcastSystemMessage(Component.literal(line), false);
	}

	/** The § code of the saved colour; none when the step had no colour. */
	private static String color(CompoundTag data, String key) {
		ChatFormatting color = ChatFormatting.getByName(data.getStringOr(key, ""));
		return color == null ? "" : color.toString();
	}
}
