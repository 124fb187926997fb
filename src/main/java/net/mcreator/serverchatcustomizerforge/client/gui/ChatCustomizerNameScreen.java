/*
 * Shows a container screen with sixteen colour checkboxes and a next button, and keeps the
 * checkbox states in step with the menu. When the player toggles a box, its onValueChange callback
 * sends the new value through menu.sendMenuStateUpdate, using element type 1 and the box's field
 * name as the key. Incoming states come back through updateMenuState, which flips only the boxes
 * that differ. The menuStateUpdateActive flag stops those flips from being sent out again. All
 * widgets are built in init, so updateMenuState needs init to have run first, because the checkbox
 * fields stay null until then.
 */
package net.mcreator.serverchatcustomizerforge.client.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModScreens;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerNameButtonMessage;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerNameMenu;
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

/**
 * Implements ScreenAccessor so that menu-state updates can be routed to updateMenuState on this
 * screen.
 */
public class ChatCustomizerNameScreen extends AbstractContainerScreen<ChatCustomizerNameMenu> implements ServerChatCustomizerForgeModScreens.ScreenAccessor {
	private final Level world;
	/**
	 * Block coordinates copied from the menu, passed unchanged into every
	 * ChatCustomizerNameButtonMessage sent by the next button.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each checkbox's field name is also the string key used in init's sendMenuStateUpdate calls
	 * and matched in updateMenuState; renaming one means changing all three places.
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

	public ChatCustomizerNameScreen(ChatCustomizerNameMenu container, Inventory inventory, Component text) {
		super(container, inventory, text, 0, 0);
		// World, position and player are taken from the menu once, so they stay fixed for the life
		// of this screen even if init runs again.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
	}

	@Override
	public void updateMenuState(int elementType, String name, Object elementState) {
		// Raised before any onPress call below, because onPress fires the checkbox's onValueChange
		// callback, and without this flag that callback would send the state straight back out.
		menuStateUpdateActive = true;
		// Only boolean updates of element type 1 are acted on; any other type, a non-Boolean
		// state, or an unknown name falls through and changes nothing.
		if (elementType == 1 && elementState instanceof Boolean logicState) {
			if (name.equals("red_color")) {
				// onPress toggles the box, so it is called only when the current and wanted states
				// differ: selected true with incoming false gives one press to false, while true
				// with true gives no press, so a repeated update changes nothing.
				if (red_color.selected() != logicState)
					red_color.onPress(null);
			} else if (name.equals("gold_color")) {
				if (gold_color.selected() != logicState)
					gold_color.onPress(null);
			} else if (name.equals("dark_red_color")) {
				if (dark_red_color.selected() != logicState)
					dark_red_color.onPress(null);
			} else if (name.equals("yellow_color")) {
				if (yellow_color.selected() != logicState)
					yellow_color.onPress(null);
			} else if (name.equals("dark_green_color")) {
				if (dark_green_color.selected() != logicState)
					dark_green_color.onPress(null);
			} else if (name.equals("green_color")) {
				if (green_color.selected() != logicState)
					green_color.onPress(null);
			} else if (name.equals("aqua_color")) {
				if (aqua_color.selected() != logicState)
					aqua_color.onPress(null);
			} else if (name.equals("dark_aqua_color")) {
				if (dark_aqua_color.selected() != logicState)
					dark_aqua_color.onPress(null);
			} else if (name.equals("dark_blue_color")) {
				if (dark_blue_color.selected() != logicState)
					dark_blue_color.onPress(null);
			} else if (name.equals("blue_color")) {
				if (blue_color.selected() != logicState)
					blue_color.onPress(null);
			} else if (name.equals("light_purple_color")) {
				if (light_purple_color.selected() != logicState)
					light_purple_color.onPress(null);
			} else if (name.equals("dark_purple_color")) {
				if (dark_purple_color.selected() != logicState)
					dark_purple_color.onPress(null);
			} else if (name.equals("white_color")) {
				if (white_color.selected() != logicState)
					white_color.onPress(null);
			} else if (name.equals("gray_color")) {
				if (gray_color.selected() != logicState)
					gray_color.onPress(null);
			} else if (name.equals("dark_gray_color")) {
				if (dark_gray_color.selected() != logicState)
					dark_gray_color.onPress(null);
			} else if (name.equals("black_color")) {
				if (black_color.selected() != logicState)
					black_color.onPress(null);
			}
		}
		// Lowered again so that clicks by the player after this update are sent as usual.
		menuStateUpdateActive = false;
	}

	/**
	 * True only while updateMenuState is applying incoming states; every checkbox callback in init
	 * reads it.
	 */
	private boolean menuStateUpdateActive = false;

	@Override
	public void extractRenderState(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// Adds nothing; rendering is left to the superclass.
		super.extractRenderState(guiGraphics, mouseX, mouseY, partialTicks);
	}

	/**
	 * Background texture, drawn in extractBackground at the size of the container image.
	 */
	private static final Identifier BACKGROUND = Identifier.parse("server_chat_customizer_forge:textures/screens/chat_customizer_name.png");

	@Override
	public void extractBackground(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY, float partialTicks) {
		super.extractBackground(guiGraphics, mouseX, mouseY, partialTicks);
		// Texture width and height are passed as imageWidth and imageHeight with UV starting at
		// 0,0, so the whole texture is drawn once, unscaled, with its top-left at leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, BACKGROUND, this.leftPos, this.topPos, 0.0F, 0.0F, this.imageWidth, this.imageHeight, this.imageWidth,
				this.imageHeight);
	}

	@Override
	public boolean keyPressed(KeyEvent event) {
		// Turns the key event into a key code so it can be compared with the escape constant.
		int key = InputConstants.getKey(event).getValue();
		// Escape closes the container
		if (key == InputConstants.KEY_ESCAPE) {
			// Closing through the player closes the open container menu itself, not only this
			// screen, and returning true stops the superclass from handling escape a second time.
			this.minecraft.player.closeContainer();
			return true;
		}
		// Every other key goes to the default container-screen handling.
		return super.keyPressed(event);
	}

	@Override
	protected void extractLabels(GuiGraphicsExtractor guiGraphics, int mouseX, int mouseY) {
		// Draws the title label at an offset of -127, -58; the colour -1 has every ARGB bit set
		// (opaque white), and false turns off the text shadow.
		guiGraphics.text(this.font, Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.label_chat_customizer_menu"), -127, -58, -1, false);
	}

	@Override
	public void init() {
		super.init();
		// Button id 0 is the only action this screen sends; the button is 45 by 20 pixels, placed
		// 19 pixels left of leftPos and 77 pixels below topPos.
		button_next = Button.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.button_next"), e -> {
			ClientPacketDistributor.sendToServer(new ChatCustomizerNameButtonMessage(0, x, y, z));
			// The same action also runs on the client with the same id and coordinates, right
			// after the packet is sent to the server.
			ChatCustomizerNameButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).bounds(this.leftPos - 19, this.topPos + 77, 45, 20).build();
		this.addRenderableWidget(button_next);
		// The checkboxes form a grid of four columns at x offsets -154, -55, 35 and 116 and four
		// rows at y offsets -31, -4, 23 and 50 from leftPos and topPos; this box sits at column
		// three, row three.
		red_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.red_color"), font).pos(this.leftPos + 35, this.topPos + 23).onValueChange((checkbox, value) -> {
			// Sends only changes made by the player, since programmatic toggles from
			// updateMenuState happen while the flag is raised.
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "red_color", value, false);
		}).build();
		this.addRenderableWidget(red_color);
		// Gold sits at column four, row four, below yellow, while dark red takes column three of
		// the same row.
		gold_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.gold_color"), font).pos(this.leftPos + 116, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "gold_color", value, false);
		}).build();
		this.addRenderableWidget(gold_color);
		dark_red_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.dark_red_color"), font).pos(this.leftPos + 35, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "dark_red_color", value, false);
		}).build();
		this.addRenderableWidget(dark_red_color);
		yellow_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.yellow_color"), font).pos(this.leftPos + 116, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "yellow_color", value, false);
		}).build();
		this.addRenderableWidget(yellow_color);
		// The green pair fills row two at columns three and four; the top row at offset -31 holds
		// white, gray, dark gray and black.
		dark_green_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.dark_green_color"), font).pos(this.leftPos + 35, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "dark_green_color", value, false);
		}).build();
		this.addRenderableWidget(dark_green_color);
		green_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.green_color"), font).pos(this.leftPos + 116, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "green_color", value, false);
		}).build();
		this.addRenderableWidget(green_color);
		// The aqua and blue shades fill columns one and two of rows three and four, with the
		// lighter shade in column one.
		aqua_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.aqua_color"), font).pos(this.leftPos - 154, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "aqua_color", value, false);
		}).build();
		this.addRenderableWidget(aqua_color);
		dark_aqua_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.dark_aqua_color"), font).pos(this.leftPos - 55, this.topPos + 50).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "dark_aqua_color", value, false);
		}).build();
		this.addRenderableWidget(dark_aqua_color);
		dark_blue_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.dark_blue_color"), font).pos(this.leftPos - 154, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "dark_blue_color", value, false);
		}).build();
		this.addRenderableWidget(dark_blue_color);
		blue_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.blue_color"), font).pos(this.leftPos - 55, this.topPos + 23).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "blue_color", value, false);
		}).build();
		this.addRenderableWidget(blue_color);
		// The purple pair fills row two of the two left columns.
		light_purple_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.light_purple_color"), font).pos(this.leftPos - 154, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "light_purple_color", value, false);
		}).build();
		this.addRenderableWidget(light_purple_color);
		dark_purple_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.dark_purple_color"), font).pos(this.leftPos - 55, this.topPos - 4).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "dark_purple_color", value, false);
		}).build();
		this.addRenderableWidget(dark_purple_color);
		white_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.white_color"), font).pos(this.leftPos - 154, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "white_color", value, false);
		}).build();
		this.addRenderableWidget(white_color);
		gray_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.gray_color"), font).pos(this.leftPos - 55, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "gray_color", value, false);
		}).build();
		this.addRenderableWidget(gray_color);
		dark_gray_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.dark_gray_color"), font).pos(this.leftPos + 35, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "dark_gray_color", value, false);
		}).build();
		this.addRenderableWidget(dark_gray_color);
		black_color = Checkbox.builder(Component.translatable("gui.server_chat_customizer_forge.chat_customizer_name.black_color"), font).pos(this.leftPos + 116, this.topPos - 31).onValueChange((checkbox, value) -> {
			if (!menuStateUpdateActive)
				menu.sendMenuStateUpdate(entity, 1, "black_color", value, false);
		}).build();
		// Black is the last widget added, which completes the sixteen boxes that updateMenuState
		// can set by name.
		this.addRenderableWidget(black_color);
	}
}
