// Stand-in for Minecraft's Screen: lays out its widgets at a window size and draws the renderable ones.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public class Screen {
	private final List<AbstractWidget> children = new ArrayList<>();
	private final List<AbstractWidget> renderables = new ArrayList<>();
	protected final Component title;
	protected Minecraft minecraft;
	protected Font font;
	public int width, height;

	protected Screen(Component title) {
		this.title = title;
	}

	public final void init(Minecraft minecraft, int width, int height) {
		this.minecraft = minecraft;
		this.font = minecraft.font;
		this.width = width;
		this.height = height;
		children.clear();
		renderables.clear();
		init();
	}

	protected void init() {
	}

	public void resize(int width, int height) {
		init(minecraft, width, height);
	}

	public List<AbstractWidget> children() {
		return children;
	}

	protected <T extends AbstractWidget> T addWidget(T widget) {
		children.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
		renderables.add(widget);
		return addWidget(widget);
	}

	public boolean keyPressed(KeyEvent event) {
		// Always false here; the game's screen closes on Escape and moves focus on Tab and the
		// arrow keys.
		return false;
	}

	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		extractBackground(guiGraphics, mouseX, mouseY, partialTick);
		for (AbstractWidget widget : renderables)
			widget.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
	}
}
