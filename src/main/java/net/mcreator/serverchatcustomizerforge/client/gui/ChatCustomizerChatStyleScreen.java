/*
 * Client-side container screen that shows four style checkboxes and a next button over a fixed
 * background texture. A click on a box runs its listener, which hands the box name and new value
 * to the menu's sendMenuStateUpdate. Values pushed the other way enter through updateMenuState,
 * which flips the named box while menuStateUpdateActive stops that listener from sending the flip
 * back. The next button sends a button packet with the menu coordinates to the server and runs the
 * same handler on the client.
 */
package net.mcreator.serverchatcustomizerforge.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModScreens;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerChatStyleButtonMessage;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerChatStyleMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class ChatCustomizerChatStyleScreen extends AbstractContainerScreen<ChatCustomizerChatStyleMenu> implements ServerChatCustomizerForgeModScreens.ScreenAccessor {
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState applies incoming values; each checkbox listener tests it
	 * before sending.
	 */
	private boolean menuStateUpdateActive = false;
	private Checkbox style_default;
	private Checkbox style_2;
	private Checkbox style_3;
	private Checkbox style_4;
	private Button button_next;
	private static final Identifier BACKGROUND = Identifier.parse("server_chat_customizer_forge:textures/screens/chat_customizer_chat_style.png");

	public ChatCustomizerChatStyleScreen(ChatCustomizerChatStyleMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Sets one style box from a pushed value; only element type 1 with a Boolean is handled, and
	 * an unknown name does nothing. onPress flips the box rather than setting it, so a box is
	 * pressed only when its state differs: if style_2 is ticked and the value is true it is left
	 * alone, and if the value is false it is pressed once. name must not be null, and init must
	 * have run so the checkbox fields are set.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raised before any press so the listener that onPress fires skips sending, which keeps
		// pushed values from echoing back to the menu.
		menuStateUpdateActive = true;
		if (elementType == 1) {
			if (elementState instanceof Boolean booleanState) {
				if (name.equals("style_default")) {
					if (style_default.selected() != booleanState)
						style_default.onPress(null);
				} else if (name.equals("style_2")) {
					if (style_2.selected() != booleanState)
						style_2.onPress(null);
				} else if (name.equals("style_3")) {
					if (style_3.selected() != booleanState)
						style_3.onPress(null);
				} else if (name.equals("style_4")) {
					if (style_4.selected() != booleanState)
						style_4.onPress(null);
				}
			}
		}
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws the full texture once at leftPos, topPos, with its size taken as imageWidth by
	 * imageHeight so it maps one to one onto the panel.
	 */
	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * Escape closes through the player rather than only the screen. Returning true keeps the
	 * base handler from also acting on the key.
	 */
	@Override
	public boolean keyPressed(KeyEvent event) {
		int key = InputConstants.getKey(event).getValue();
		if (key == InputConstants.KEY_ESCAPE) {
			minecraft.player.closeContainer();
			return true;
		}
		return super.keyPressed(event);
	}

	/**
	 * Coordinates are relative to the panel corner, so the title sits 127 left of and 58 above it;
	 * -1 is opaque white and false drops the shadow.
	 */
	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.server_chat_customizer_forge.chat_customizer_chat_style.label_chat_customizer_menu"), -127, -58, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Button id 0 goes both to the server and to the local handler with the client player in
		// one click. The button is 45 by 20 pixels, 19 left of and 77 below the panel corner.
		button_next = Button.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_chat_style.button_next"), e -> {
			ClientPacketDistributor.sendToServer(new ChatCustomizerChatStyleButtonMessage(0, x, y, z));
			ChatCustomizerChatStyleButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 19, this.topPos + 77, 45, 20).build();
		addRenderableWidget(this.button_next);
		// All four boxes share a column 64 left of the panel and stand 27 pixels apart: style_4 at
		// -40, style_3 at -13, style_2 at +14 and style_default at +41. Nothing here unticks the
		// others when one is ticked.
		this.style_default = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_chat_style.style_default"), font).pos(this.leftPos - 64, this.topPos + 41).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "style_default", value, false);
		}).build();
		addRenderableWidget(this.style_default);
		this.style_2 = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_chat_style.style_2"), font).pos(this.leftPos - 64, this.topPos + 14).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "style_2", value, false);
		}).build();
		addRenderableWidget(this.style_2);
		this.style_3 = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_chat_style.style_3"), font).pos(this.leftPos - 64, this.topPos - 13).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "style_3", value, false);
		}).build();
		addRenderableWidget(this.style_3);
		this.style_4 = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_chat_style.style_4"), font).pos(this.leftPos - 64, this.topPos - 40).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "style_4", value, false);
		}).build();
		addRenderableWidget(this.style_4);
	}
}
