// Stand-in for Minecraft's KeyEvent: a pressed key's code.
package net.minecraft.client.input;

public record KeyEvent(int key, int scancode, int modifiers) implements InputWithModifiers {
}
