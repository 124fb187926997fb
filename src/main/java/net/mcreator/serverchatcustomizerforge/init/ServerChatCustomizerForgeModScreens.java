/*
 * Client-only bindings from each menu type to its screen class, so that a menu the server opens
 * gets the matching screen. ScreenAccessor is how a state update from the server reaches the open
 * screen.
 */
package net.mcreator.serverchatcustomizerforge.init;

import net.mcreator.serverchatcustomizerforge.client.gui.ChatCustomizerChatStyleScreen;
import net.mcreator.serverchatcustomizerforge.client.gui.ChatCustomizerMessageScreen;
import net.mcreator.serverchatcustomizerforge.client.gui.ChatCustomizerNameScreen;
import net.mcreator.serverchatcustomizerforge.client.gui.ChatCustomizerPrefixScreen;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class ServerChatCustomizerForgeModScreens {
	/**
	 * Listened to only when the mod constructor runs on a client.
	 */
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_PREFIX.get(), ChatCustomizerPrefixScreen::new);
		event.register(ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_NAME.get(), ChatCustomizerNameScreen::new);
		event.register(ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_MESSAGE.get(), ChatCustomizerMessageScreen::new);
		event.register(ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_CHAT_STYLE.get(), ChatCustomizerChatStyleScreen::new);
	}

	public interface ScreenAccessor {
		/**
		 * Called only for server-to-client updates, after the menu's own map has taken the value.
		 */
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
