// Stand-in for Minecraft's AbstractWidget: a widget's text and focus, drawn as a recorded line.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final Component message;
	private boolean focused;

	protected AbstractWidget(Component message) {
		this.message = message;
	}

	public Component getMessage() {
		return message;
	}

	public boolean isFocused() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	public void extractWidgetRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		guiGraphics.drawn.add("widget " + state());
	}

	/** The stand-in's own: what the widget shows, for the recorded draw. */
	protected String state() {
		return message.getString();
	}
}
