/*
 * The message step's menu: it passes its registered type to the shared base, and the message
 * button handler recognises the step by this class.
 */
package net.mcreator.serverchatcustomizerforge.world.inventory;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;

public class ChatCustomizerMessageMenu extends ChatCustomizerMenu {
	public ChatCustomizerMessageMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(ServerChatCustomizerForgeModMenus.CHAT_CUSTOMIZER_MESSAGE.get(), id, inv, extraData);
	}
}
