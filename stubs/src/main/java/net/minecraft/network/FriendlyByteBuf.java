// Stand-in for Minecraft's FriendlyByteBuf: writes and reads values on a Netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

import java.nio.charset.StandardCharsets;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public FriendlyByteBuf writeInt(int value) {
		source.writeInt(value);
		return this;
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}

	public boolean readBoolean() {
		return source.readBoolean();
	}

	public FriendlyByteBuf writeUtf(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		// The length goes out as an int here, not the game's VarInt.
		source.writeInt(bytes.length).writeBytes(bytes);
		return this;
	}

	public String readUtf() {
		return source.readCharSequence(source.readInt(), StandardCharsets.UTF_8).toString();
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		// Three ints here; the game packs the position into one long.
		return writeInt(pos.getX()).writeInt(pos.getY()).writeInt(pos.getZ());
	}

	public BlockPos readBlockPos() {
		return new BlockPos(readInt(), readInt(), readInt());
	}
}
