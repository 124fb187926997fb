// Stand-in for Minecraft's GuiGraphicsExtractor: records each draw as a line instead of drawing it.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphicsExtractor {
	public final List<String> drawn = new ArrayList<>();

	public void blit(String pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String file = "assets/" + texture.namespace() + "/" + texture.path();
		// Draws nothing, unlike the game; it records whether the texture file is on the classpath.
		drawn.add("blit " + texture + (GuiGraphicsExtractor.class.getClassLoader().getResource(file) != null ? " (found)" : " (missing)"));
	}

	public void text(Font font, Component text, int x, int y, int color, boolean dropShadow) {
		drawn.add("text " + text.getString());
	}
}
