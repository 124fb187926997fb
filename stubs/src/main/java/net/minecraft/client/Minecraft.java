// Stand-in for Minecraft's client: its player, its open screen and window, and what the player sees.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Minecraft {
	private static final PrintStream OUT = new PrintStream(System.out, true, StandardCharsets.UTF_8);
	private static Minecraft instance;
	public final Font font = new Font();
	public final List<String> seen = new ArrayList<>();
	public Player player;
	public Screen screen;
	public int width = 427, height = 240;

	public Minecraft() {
		instance = this;
	}

	public static Minecraft getInstance() {
		return instance;
	}

	/**
	 * The game also calls removed on the old screen; this only records that it closed.
	 */
	public void setScreen(Screen screen) {
		if (this.screen != null)
			show("closed " + this.screen.getClass().getSimpleName());
		this.screen = screen;
		if (screen != null) {
			screen.init(this, width, height);
			show("opened " + screen.getClass().getSimpleName());
		}
	}

	public void show(String line) {
		seen.add(line);
		OUT.println(line);
	}
}
