// Stand-in for Minecraft's AbstractContainerScreen: a screen over a menu, its image centred in the window.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int imageWidth, imageHeight, leftPos, topPos;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title, int imageWidth, int imageHeight) {
		super(title);
		this.menu = menu;
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}

	@Override
	protected void init() {
		leftPos = (width - imageWidth) / 2;
		topPos = (height - imageHeight) / 2;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
		extractLabels(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Empty here, while the game's default draws the title and the inventory's title.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
	}
}
