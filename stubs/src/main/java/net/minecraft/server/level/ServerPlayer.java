// Stand-in for Minecraft's ServerPlayer: opens a menu on the server, then on its client with the position as extra data.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	private final MinecraftServer server;
	private int containerCounter;

	public ServerPlayer(MinecraftServer server, String name) {
		super(name, new Level());
		this.server = server;
	}

	public MinecraftServer getServer() {
		return server;
	}

	public void openMenu(MenuProvider provider, BlockPos pos) {
		// Never wraps here; the game's counter cycles from 1 to 100.
		containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
		// A direct call here, not the game's packet.
		MenuScreens.create(containerMenu.getType(), Minecraft.getInstance(), containerMenu.containerId, provider.getDisplayName(), new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos));
	}
}
