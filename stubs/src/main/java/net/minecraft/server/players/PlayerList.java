// Stand-in for Minecraft's PlayerList: a system message reaches the one client's chat.
package net.minecraft.server.players;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class PlayerList {
	public void broadcastSystemMessage(Component message, boolean overlay) {
		Minecraft.getInstance().show(message.getString());
	}
}
