// Stand-in for Minecraft's AbstractButton: a widget that acts when pressed.
package net.minecraft.client.gui.components;

import net.minecraft.client.input.InputWithModifiers;
import net.minecraft.network.chat.Component;

public abstract class AbstractButton extends AbstractWidget {
	protected AbstractButton(Component message) {
		super(message);
	}

	public abstract void onPress(InputWithModifiers input);
}
