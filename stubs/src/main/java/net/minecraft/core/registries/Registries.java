// Stand-in for Minecraft's Registries: the key of the menu registry.
package net.minecraft.core.registries;

import net.minecraft.resources.Identifier;

public class Registries {
	public static final Identifier MENU = Identifier.parse("menu");
}
