/*
 * Client-side container screen that offers sixteen colour checkboxes and a next button over a
 * fixed background texture. Ticking a box runs its listener, which passes the box name and new
 * value to the menu's sendMenuStateUpdate. Values sent back in arrive through updateMenuState,
 * which flips the box with that name while the menuStateUpdateActive flag stops the listener from
 * reporting the flip again. Each box toggles and reports on its own, and nothing here clears the
 * others when one is ticked. The next button sends a button packet with the menu coordinates to
 * the server and runs the same handler on the client; all widgets are built in init, so incoming
 * state needs init to have run first.
 */
package net.mcreator.serverchatcustomizerforge.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModScreens;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerMessageButtonMessage;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerMessageMenu;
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

public class ChatCustomizerMessageScreen extends AbstractContainerScreen<ChatCustomizerMessageMenu> implements ServerChatCustomizerForgeModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Copied from the menu when the screen is built; used here only as the coordinates in the next
	 * button's packet and local handler call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, given to every state update and to the local button handler.
	 */
	private final Player entity;
	/**
	 * Guard that is true only while updateMenuState is applying incoming values; every checkbox
	 * listener tests it before sending.
	 */
	private boolean menuStateUpdateActive = false;
	/**
	 * Each field's name is the same string its listener sends and updateMenuState matches on, so
	 * renaming one box means changing all three places.
	 */
	private Checkbox red_color;
	private Checkbox gold_color;
	private Checkbox dark_red_color;
	private Checkbox yellow_color;
	private Checkbox dark_green_color;
	private Checkbox green_color;
	private Checkbox aqua_color;
	private Checkbox dark_aqua_color;
	private Checkbox dark_blue_color;
	private Checkbox blue_color;
	private Checkbox light_purple_color;
	private Checkbox dark_purple_color;
	private Checkbox white_color;
	private Checkbox gray_color;
	private Checkbox dark_gray_color;
	private Checkbox black_color;
	private Button button_next;
	private static final Identifier BACKGROUND = Identifier.parse("server_chat_customizer_forge:textures/screens/chat_customizer_message.png");

	public ChatCustomizerMessageScreen(ChatCustomizerMessageMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Sets one colour box from a pushed value. Only element type 1 with a Boolean is handled, and
	 * a name that matches none of the sixteen boxes does nothing. A box is pressed only when its
	 * state differs, because onPress flips it rather than setting it. For example, if red_color is
	 * already ticked and the value is true it is left alone, while false presses it once to untick
	 * it. name must not be null.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raised before any press so the listener that onPress fires skips sendMenuStateUpdate,
		// keeping a pushed value from being echoed back.
		menuStateUpdateActive = true;
		if (elementType == 1) {
			if (elementState instanceof Boolean booleanState) {
				if (name.equals("red_color")) {
					if (red_color.selected() != booleanState)
						red_color.onPress(null);
				} else if (name.equals("gold_color")) {
					if (gold_color.selected() != booleanState)
						gold_color.onPress(null);
				} else if (name.equals("dark_red_color")) {
					if (dark_red_color.selected() != booleanState)
						dark_red_color.onPress(null);
				} else if (name.equals("yellow_color")) {
					if (yellow_color.selected() != booleanState)
						yellow_color.onPress(null);
				} else if (name.equals("dark_green_color")) {
					if (dark_green_color.selected() != booleanState)
						dark_green_color.onPress(null);
				} else if (name.equals("green_color")) {
					if (green_color.selected() != booleanState)
						green_color.onPress(null);
				} else if (name.equals("aqua_color")) {
					if (aqua_color.selected() != booleanState)
						aqua_color.onPress(null);
				} else if (name.equals("dark_aqua_color")) {
					if (dark_aqua_color.selected() != booleanState)
						dark_aqua_color.onPress(null);
				} else if (name.equals("dark_blue_color")) {
					if (dark_blue_color.selected() != booleanState)
						dark_blue_color.onPress(null);
				} else if (name.equals("blue_color")) {
					if (blue_color.selected() != booleanState)
						blue_color.onPress(null);
				} else if (name.equals("light_purple_color")) {
					if (light_purple_color.selected() != booleanState)
						light_purple_color.onPress(null);
				} else if (name.equals("dark_purple_color")) {
					if (dark_purple_color.selected() != booleanState)
						dark_purple_color.onPress(null);
				} else if (name.equals("white_color")) {
					if (white_color.selected() != booleanState)
						white_color.onPress(null);
				} else if (name.equals("gray_color")) {
					if (gray_color.selected() != booleanState)
						gray_color.onPress(null);
				} else if (name.equals("dark_gray_color")) {
					if (dark_gray_color.selected() != booleanState)
						dark_gray_color.onPress(null);
				} else if (name.equals("black_color")) {
					if (black_color.selected() != booleanState)
						black_color.onPress(null);
				}
			}
		}
		// Lowered afterwards so clicks made by the player are sent again.
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTick) {
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTick);
	}

	/**
	 * Draws the full texture once across the panel at leftPos, topPos, with the texture size taken
	 * as imageWidth by imageHeight so it maps one to one.
	 */
	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}

	/**
	 * Escape closes through the player rather than only the screen. Returning true stops the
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
	 * The coordinates are relative to the panel corner, placing the title 127 left of and 58 above
	 * it; -1 gives opaque white and false leaves out the shadow.
	 */
	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(this.font, Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.label_chat_customizer_menu"), -127, -58, -1, false);
	}

	@Override
	public void init() {
		// super.init sets leftPos and topPos, which every widget position below builds on.
		super.init();
		// Button id 0 is sent to the server and handled locally with the client player in the same
		// click, so both sides act on it. The button is 45 by 20 pixels, 19 left of and 77 below
		// the panel corner.
		button_next = Button.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.button_next"), e -> {
			ClientPacketDistributor.sendToServer(new ChatCustomizerMessageButtonMessage(0, x, y, z));
			ChatCustomizerMessageButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 19, this.topPos + 77, 45, 20).build();
		addRenderableWidget(this.button_next);
		// The boxes form a four by four grid. Columns sit at x offsets -154, -55, +35 and +116,
		// and rows at y offsets -31, -4, +23 and +50, each row 27 pixels below the last. Creation
		// order does not follow the grid, so red_color at (+35, +23) sits in the third column of
		// the third row. Every listener sends its own name and new value unless updateMenuState
		// caused the change.
		this.red_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.red_color"), font).pos(this.leftPos + 35, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "red_color", value, false);
		}).build();
		addRenderableWidget(this.red_color);
		this.gold_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.gold_color"), font).pos(this.leftPos + 116, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "gold_color", value, false);
		}).build();
		addRenderableWidget(this.gold_color);
		this.dark_red_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.dark_red_color"), font).pos(this.leftPos + 35, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "dark_red_color", value, false);
		}).build();
		addRenderableWidget(this.dark_red_color);
		this.yellow_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.yellow_color"), font).pos(this.leftPos + 116, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "yellow_color", value, false);
		}).build();
		addRenderableWidget(this.yellow_color);
		// Second row, at -4, left to right: light_purple_color, dark_purple_color,
		// dark_green_color, green_color.
		this.dark_green_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.dark_green_color"), font).pos(this.leftPos + 35, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "dark_green_color", value, false);
		}).build();
		addRenderableWidget(this.dark_green_color);
		this.green_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.green_color"), font).pos(this.leftPos + 116, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "green_color", value, false);
		}).build();
		addRenderableWidget(this.green_color);
		// Bottom row, at +50, left to right: aqua_color, dark_aqua_color, dark_red_color,
		// gold_color.
		this.aqua_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.aqua_color"), font).pos(this.leftPos - 154, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "aqua_color", value, false);
		}).build();
		addRenderableWidget(this.aqua_color);
		this.dark_aqua_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.dark_aqua_color"), font).pos(this.leftPos - 55, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "dark_aqua_color", value, false);
		}).build();
		addRenderableWidget(this.dark_aqua_color);
		// Third row, at +23, left to right: dark_blue_color, blue_color, red_color, yellow_color.
		this.dark_blue_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.dark_blue_color"), font).pos(this.leftPos - 154, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "dark_blue_color", value, false);
		}).build();
		addRenderableWidget(this.dark_blue_color);
		this.blue_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.blue_color"), font).pos(this.leftPos - 55, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "blue_color", value, false);
		}).build();
		addRenderableWidget(this.blue_color);
		this.light_purple_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.light_purple_color"), font).pos(this.leftPos - 154, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "light_purple_color", value, false);
		}).build();
		addRenderableWidget(this.light_purple_color);
		this.dark_purple_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.dark_purple_color"), font).pos(this.leftPos - 55, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "dark_purple_color", value, false);
		}).build();
		addRenderableWidget(this.dark_purple_color);
		// Top row, at -31, left to right: white_color, gray_color, dark_gray_color, black_color.
		this.white_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.white_color"), font).pos(this.leftPos - 154, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "white_color", value, false);
		}).build();
		addRenderableWidget(this.white_color);
		this.gray_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.gray_color"), font).pos(this.leftPos - 55, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "gray_color", value, false);
		}).build();
		addRenderableWidget(this.gray_color);
		this.dark_gray_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.dark_gray_color"), font).pos(this.leftPos + 35, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "dark_gray_color", value, false);
		}).build();
		addRenderableWidget(this.dark_gray_color);
		// black_color closes the grid at its top right corner, column +116, row -31.
		this.black_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_message.black_color"), font).pos(this.leftPos + 116, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!this.menuStateUpdateActive)
				this.menu.sendMenuStateUpdate(entity, 1, "black_color", value, false);
		}).build();
		addRenderableWidget(this.black_color);
	}
}
