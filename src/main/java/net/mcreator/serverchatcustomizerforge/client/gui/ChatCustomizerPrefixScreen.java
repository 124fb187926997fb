/*
 * Client-side container screen where a player types a chat prefix and ticks any of sixteen colour
 * checkboxes before pressing a "next" button. Each user edit is sent to the menu through
 * sendMenuStateUpdate, tagged with an element type (0 for the text box, 1 for a checkbox) and the
 * widget's name. updateMenuState does the reverse and applies incoming state to the same widgets.
 * The menuStateUpdateActive flag stops those applied changes from being sent back out. The widget
 * fields are only set in init, so updateMenuState, keyPressed, resize and rendering all depend on
 * init having run first.
 */
package net.mcreator.serverchatcustomizerforge.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModScreens;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerPrefixButtonMessage;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerPrefixMenu;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Checkbox;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

public class ChatCustomizerPrefixScreen extends AbstractContainerScreen<ChatCustomizerPrefixMenu> implements ServerChatCustomizerForgeModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the container; they are passed unchanged into every button
	 * message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * True only while updateMenuState is applying incoming state. The text responder and every
	 * checkbox callback check it, so a change that came from the menu is not sent straight back as
	 * a new update.
	 */
	private boolean menuStateUpdateActive = false;

	private EditBox prefix_text;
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

	/**
	 * Texture drawn behind the widgets by extractBackground, scaled to imageWidth by imageHeight.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("server_chat_customizer_forge:textures/screens/chat_customizer_prefix.png");

	public ChatCustomizerPrefixScreen(ChatCustomizerPrefixMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	/**
	 * Element type 0 must carry a String and only targets "prefix_text". Element type 1 must carry
	 * a Boolean and targets a checkbox by its field name. Any other type, value class or name
	 * falls through and changes nothing.
	 */
	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		menuStateUpdateActive = true;
		// setValue on the text box fires its responder, which is muted by the flag set just above.
		if (elementType == 0 && elementState instanceof String stringState) {
			if (name.equals("prefix_text"))
				prefix_text.setValue(stringState);
		}
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			// Checkbox.onPress toggles rather than sets, so each case toggles only when the
			// current state differs. For example, red_color unticked with logicState true toggles
			// once to ticked, while red_color already ticked with true does nothing. Calling it
			// unconditionally would invert boxes that already match.
			switch (name) {
				case "red_color" -> {
					if (red_color.selected() != logicState)
						red_color.onPress(null);
				}
				case "gold_color" -> {
					if (gold_color.selected() != logicState)
						gold_color.onPress(null);
				}
				case "dark_red_color" -> {
					if (dark_red_color.selected() != logicState)
						dark_red_color.onPress(null);
				}
				case "yellow_color" -> {
					if (yellow_color.selected() != logicState)
						yellow_color.onPress(null);
				}
				case "dark_green_color" -> {
					if (dark_green_color.selected() != logicState)
						dark_green_color.onPress(null);
				}
				case "green_color" -> {
					if (green_color.selected() != logicState)
						green_color.onPress(null);
				}
				case "aqua_color" -> {
					if (aqua_color.selected() != logicState)
						aqua_color.onPress(null);
				}
				case "dark_aqua_color" -> {
					if (dark_aqua_color.selected() != logicState)
						dark_aqua_color.onPress(null);
				}
				case "dark_blue_color" -> {
					if (dark_blue_color.selected() != logicState)
						dark_blue_color.onPress(null);
				}
				case "blue_color" -> {
					if (blue_color.selected() != logicState)
						blue_color.onPress(null);
				}
				case "light_purple_color" -> {
					if (light_purple_color.selected() != logicState)
						light_purple_color.onPress(null);
				}
				case "dark_purple_color" -> {
					if (dark_purple_color.selected() != logicState)
						dark_purple_color.onPress(null);
				}
				case "white_color" -> {
					if (white_color.selected() != logicState)
						white_color.onPress(null);
				}
				case "gray_color" -> {
					if (gray_color.selected() != logicState)
						gray_color.onPress(null);
				}
				case "dark_gray_color" -> {
					if (dark_gray_color.selected() != logicState)
						dark_gray_color.onPress(null);
				}
				case "black_color" -> {
					if (black_color.selected() != logicState)
						black_color.onPress(null);
				}
			}
		}
		// Clearing the flag lets later edits by the user reach the menu again.
		menuStateUpdateActive = false;
	}

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The text box was registered with addWidget rather than addRenderableWidget, so the
		// superclass does not draw it. It is drawn here, after super, so it sits on top of the
		// other widgets.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
		prefix_text.extractWidgetRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Draws the full texture from UV 0,0 at the container origin, with region and texture size
		// both imageWidth by imageHeight, so the whole image fills the panel once.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, imageWidth, imageHeight, imageWidth, imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Resolves the event to its key code so it can be compared with the InputConstants key
		// values.
		int key = InputConstants.getKey(event).getValue();
		// Escape always closes the container, even while the text box has focus.
		if (key == InputConstants.KEY_ESCAPE) {
			// Closes through the player rather than just removing the screen, and returns true so
			// nothing else handles Escape.
			this.minecraft.player.closeContainer();
			return true;
		}
		// While the text box has focus, every key except Escape goes only to the box and its
		// result is returned directly. Typed letters therefore never reach the superclass's key
		// handling.
		if (prefix_text.isFocused())
			return prefix_text.keyPressed(event);
		return super.keyPressed(event);
	}

	@Override
	public void resize(int width, int height) {
		// The superclass resize rebuilds the screen through init, which replaces prefix_text with
		// a new empty box. The text is read first and written into the new box afterwards. Because
		// the flag is false at that point, restoring a non-empty value also triggers the
		// responder's update.
		String prefix_textValue = prefix_text.getValue();
		super.resize(width, height);
		prefix_text.setValue(prefix_textValue);
	}

	/**
	 * Label coordinates are relative to the container origin. Negative values place the title
	 * above and to the left of the background, drawn in colour -1 (opaque white) with no shadow.
	 */
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		guiGraphics.text(font, Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.label_chat_customizer_menu"), -109, -58, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Every widget is positioned relative to leftPos/topPos, so the layout follows the
		// container when the window size changes.
		this.prefix_text = new EditBox(this.font, this.leftPos - 55, this.topPos + 77, 120, 20, Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.prefix_text"));
		// Raises the EditBox length limit well above its small default so long prefixes are not
		// cut off.
		prefix_text.setMaxLength(8192);
		// Sends the whole current content with element type 0 on every change, not just the typed
		// characters.
		prefix_text.setResponder(content -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 0, "prefix_text", content, false);
		});
		prefix_text.setHint(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.prefix_text"));
		// addWidget gives the box input and focus handling only; drawing happens in
		// extractRenderState.
		this.addWidget(this.prefix_text);

		button_next = Button.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.button_next"), e -> {
			// Button id 0 and the stored coordinates go to the server, and the same action then
			// runs locally at once through handleButtonAction.
			ClientPacketDistributor.sendToServer(new ChatCustomizerPrefixButtonMessage(0, x, y, z));
			ChatCustomizerPrefixButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos + 161, this.topPos + 95, 45, 20).build();
		addRenderableWidget(button_next);

		// The checkboxes form a four-by-four grid. The columns are at leftPos -154, -55, +35 and
		// +116, and the rows are at topPos -31, -4, +23 and +50. red_color takes column +35, row
		// +23. Nothing in this screen makes the boxes exclusive, so any number can be ticked
		// together.
		red_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.red_color"), font).pos(this.leftPos + 35, this.topPos + 23)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "red_color", value, false);
				}).build();
		addRenderableWidget(red_color);
		gold_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.gold_color"), font).pos(this.leftPos + 116, this.topPos + 50)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "gold_color", value, false);
				}).build();
		addRenderableWidget(gold_color);
		dark_red_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.dark_red_color"), font).pos(this.leftPos + 35, this.topPos + 50)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "dark_red_color", value, false);
				}).build();
		addRenderableWidget(dark_red_color);
		yellow_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.yellow_color"), font).pos(this.leftPos + 116, this.topPos + 23)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "yellow_color", value, false);
				}).build();
		addRenderableWidget(yellow_color);
		dark_green_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.dark_green_color"), font).pos(this.leftPos + 35, this.topPos - 4)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "dark_green_color", value, false);
				}).build();
		addRenderableWidget(dark_green_color);
		green_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.green_color"), font).pos(this.leftPos + 116, this.topPos - 4)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "green_color", value, false);
				}).build();
		addRenderableWidget(green_color);
		// aqua_color opens the left half of the grid, where the first column sits left of the
		// container origin at -154.
		aqua_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.aqua_color"), font).pos(this.leftPos - 154, this.topPos + 50)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "aqua_color", value, false);
				}).build();
		addRenderableWidget(aqua_color);
		dark_aqua_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.dark_aqua_color"), font).pos(this.leftPos - 55, this.topPos + 50)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "dark_aqua_color", value, false);
				}).build();
		addRenderableWidget(dark_aqua_color);
		dark_blue_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.dark_blue_color"), font).pos(this.leftPos - 154, this.topPos + 23)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "dark_blue_color", value, false);
				}).build();
		addRenderableWidget(dark_blue_color);
		blue_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.blue_color"), font).pos(this.leftPos - 55, this.topPos + 23)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "blue_color", value, false);
				}).build();
		addRenderableWidget(blue_color);
		light_purple_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.light_purple_color"), font).pos(this.leftPos - 154, this.topPos - 4)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "light_purple_color", value, false);
				}).build();
		addRenderableWidget(light_purple_color);
		dark_purple_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.dark_purple_color"), font).pos(this.leftPos - 55, this.topPos - 4)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "dark_purple_color", value, false);
				}).build();
		addRenderableWidget(dark_purple_color);
		// white_color starts the top row at topPos -31, above the prefix text box and the next
		// button.
		white_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.white_color"), font).pos(this.leftPos - 154, this.topPos - 31)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "white_color", value, false);
				}).build();
		addRenderableWidget(white_color);
		gray_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.gray_color"), font).pos(this.leftPos - 55, this.topPos - 31)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "gray_color", value, false);
				}).build();
		addRenderableWidget(gray_color);
		dark_gray_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.dark_gray_color"), font).pos(this.leftPos + 35, this.topPos - 31)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "dark_gray_color", value, false);
				}).build();
		addRenderableWidget(dark_gray_color);
		// black_color fills the last cell, column +116 and row -31. Every one of the sixteen grid
		// positions is now taken exactly once.
		black_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_prefix.black_color"), font).pos(this.leftPos + 116, this.topPos - 31)
				.onValueChange((checkbox, value) -> {
					if (!menuStateUpdateActive)
						menu.sendMenuStateUpdate(entity, 1, "black_color", value, false);
				}).build();
		addRenderableWidget(black_color);
	}
}
