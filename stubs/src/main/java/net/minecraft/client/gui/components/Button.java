// Stand-in for Minecraft's Button: calls its OnPress when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public class Button extends AbstractButton {
	private final OnPress onPress;

	private Button(Component message, OnPress onPress) {
		super(message);
		this.onPress = onPress;
	}

	public static Builder builder(Component message, OnPress onPress) {
		return new Builder(message, onPress);
	}

	@Override
	public void onPress(InputWithModifiers input) {
		onPress.onPress(this);
	}

	public interface OnPress {
		void onPress(Button button);
	}

	public record Builder(Component message, OnPress onPress) {
		/**
		 * Bounds are ignored here; the game's builder sets the button's position and size from
		 * them.
		 */
		public Builder bounds(int x, int y, int width, int height) {
			return this;
		}

		public Button build() {
			return new Button(message, onPress);
		}
	}
}
