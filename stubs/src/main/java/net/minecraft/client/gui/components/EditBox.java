// Stand-in for Minecraft's EditBox: keeps its text within its length and tells its responder of each change.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

import java.util.function.Consumer;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private Consumer<String> responder;
	private Component hint;

	/**
	 * Position and size are ignored here.
	 */
	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(message);
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public void setResponder(Consumer<String> responder) {
		this.responder = responder;
	}

	public void setHint(Component hint) {
		this.hint = hint;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String text) {
		value = text.length() > maxLength ? text.substring(0, maxLength) : text;
		if (responder != null)
			responder.accept(value);
	}

	public void insertText(String text) {
		setValue(value + text);
	}

	/** Backspace (259) deletes the last character; other keys are left to typing. */
	public boolean keyPressed(KeyEvent event) {
		// Only backspace is handled here; the game's box also handles delete, arrows, home, end,
		// copy and paste.
		if (event.key() != 259 || value.isEmpty())
			return false;
		setValue(value.substring(0, value.length() - 1));
		return true;
	}

	@Override
	protected String state() {
		String shown = value.isEmpty() && hint != null ? "(" + hint.getString() + ")" : "\"" + value + "\"";
		return super.state() + ": " + shown + (isFocused() ? " focused" : "");
	}
}
