/*
 * The chat-style step's menu: it passes its registered type to the shared base, and the style
 * button handler recognises the step by this class.
 */
package net.mcreator.serverchatcustomizerforge.world.inventory;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ChatCustomizerChatStyleMenu extends ChatCustomizerMenu {
	public ChatCustomizerChatStyleMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_CHAT_STYLE.get(), id, inv, extraData);
	}
}
