// Stand-in for Minecraft's Level: the world a player is in; nothing in it is used.
package net.minecraft.world.level;

public class Level {
}
