// Stand-in for Minecraft's MenuScreens: the screen registered for each menu type, opened with the client's menu.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

import java.util.HashMap;
import java.util.Map;

public class MenuScreens {
	private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

	public static <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<M> type, ScreenConstructor<M, U> constructor) {
		SCREENS.put(type, constructor);
	}

	@SuppressWarnings("unchecked")
	public static <T extends AbstractContainerMenu> void create(MenuType<T> type, Minecraft minecraft, int id, Component title, FriendlyByteBuf extraData) {
		ScreenConstructor<T, ?> constructor = (ScreenConstructor<T, ?>) SCREENS.get(type);
		// A type with no screen throws here, where the game only logs a warning and opens nothing.
		if (constructor == null)
			throw new IllegalStateException("No screen registered for " + type);
		T menu = type.create(id, minecraft.player.getInventory(), extraData);
		minecraft.player.containerMenu = menu;
		minecraft.setScreen(constructor.create(menu, minecraft.player.getInventory(), title));
	}

	public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
		U create(T menu, Inventory inventory, Component title);
	}
}
