/*
 * Registers the command that starts the chain; the button handlers open each later step.
 */
package net.mcreator.serverchatcustomizerforge.command;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

/** /chatcustomizer opens the first step, the prefix menu, where the player stands. */
public class ChatCustomizerCommand {
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("chatcustomizer").executes(arguments -> {
			// This throws when the source is not a player, for example the server console, so the
			// command fails without opening anything.
			ServerPlayer player = arguments.getSource().getPlayerOrException();
			ServerChatCustomizerForgeModMenus.openMenu(player, ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_PREFIX.get(), player.blockPosition());
			return 0;
		}));
	}
}
