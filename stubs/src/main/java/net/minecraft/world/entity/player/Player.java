// Stand-in for Minecraft's Player: one side's view of a player, joined by the host to the other side's.
package net.minecraft.world.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public class Player {
	private final String name;
	private final Level level;
	private final Inventory inventory = new Inventory(this);
	private final CompoundTag persistentData = new CompoundTag();
	public AbstractContainerMenu containerMenu;
	/** The same player on the other side of the connection. */
	public Player otherSide;

	public Player(String name, Level level) {
		this.name = name;
		this.level = level;
	}

	public Component getName() {
		return Component.literal(name);
	}

	public Level level() {
		return level;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public BlockPos blockPosition() {
		return new BlockPos(0, 64, 0);
	}

	public CompoundTag getPersistentData() {
		return persistentData;
	}

	/** Closes the menu on both sides and the client's screen. */
	public void closeContainer() {
		containerMenu = null;
		otherSide.containerMenu = null;
		Minecraft.getInstance().setScreen(null);
	}
}
