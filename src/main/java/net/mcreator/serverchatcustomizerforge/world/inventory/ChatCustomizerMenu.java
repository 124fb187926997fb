package net.mcreator.serverchatcustomizerforge.world.inventory;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;

import java.util.HashMap;
import java.util.Map;

/** A step of the chat customizer: a menu without slots, opened by a player at a position, whose widgets' state it keeps. */
public abstract class ChatCustomizerMenu extends AbstractContainerMenu implements ServerChatCustomizerForgeModMenus.MenuAccessor {
	/** The colours in the order the screens declare their boxes. */
	private static final String[] COLORS = {"red", "gold", "dark_red", "yellow", "dark_green", "green", "aqua", "dark_aqua", "dark_blue", "blue", "light_purple", "dark_purple", "white", "gray", "dark_gray", "black"};
	public final Map<String, Object> menuState = new HashMap<>();
	public final Level world;
	public final Player entity;
	public final int x, y, z;

	protected ChatCustomizerMenu(MenuType<?> type, int id, Inventory inv, FriendlyByteBuf extraData) {
		super(type, id);
		this.entity = inv.player;
		this.world = inv.player.level();
		BlockPos pos = extraData.readBlockPos();
		this.x = pos.getX();
		this.y = pos.getY();
		this.z = pos.getZ();
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	/** The first of the names whose box, named with the suffix, is ticked in this menu's state; none when no box is. */
	public String firstTicked(String none, String suffix, String... names) {
		for (String name : names)
			if (Boolean.TRUE.equals(menuState.get("1:" + name + suffix)))
				return name;
		return none;
	}

	/** The step's colour: its first ticked colour box, or none. */
	public String tickedColor() {
		return firstTicked("", "_color", COLORS);
	}
}
