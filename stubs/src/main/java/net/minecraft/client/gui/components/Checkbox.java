// Stand-in for Minecraft's Checkbox: toggles when pressed and tells its listener.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public class Checkbox extends AbstractButton {
	private final OnValueChange onValueChange;
	private boolean selected;

	private Checkbox(Component message, OnValueChange onValueChange) {
		super(message);
		this.onValueChange = onValueChange;
	}

	/**
	 * The font is ignored here, though the game's builder uses it to size the box.
	 */
	public static Builder builder(Component message, Font font) {
		return new Builder(message);
	}

	public boolean selected() {
		return selected;
	}

	@Override
	public void onPress(InputWithModifiers input) {
		selected = !selected;
		onValueChange.onValueChange(this, selected);
	}

	@Override
	protected String state() {
		return (selected ? "[x] " : "[ ] ") + super.state();
	}

	public interface OnValueChange {
		void onValueChange(Checkbox checkbox, boolean value);
	}

	public static class Builder {
		private final Component message;
		private OnValueChange onValueChange = (checkbox, value) -> {
		};

		private Builder(Component message) {
			this.message = message;
		}

		/**
		 * The position is dropped here; the game places the box at it.
		 */
		public Builder pos(int x, int y) {
			return this;
		}

		public Builder onValueChange(OnValueChange onValueChange) {
			this.onValueChange = onValueChange;
			return this;
		}

		public Checkbox build() {
			return new Checkbox(message, onValueChange);
		}
	}
}
