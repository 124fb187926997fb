/*
 * Registers the four menu types and opens any of them for a player at a position. Each type's
 * factory reads one BlockPos from the extra-data buffer, which openMenu supplies on both sides.
 * MenuAccessor gives a menu a map of widget state keyed "type:name" and the send path that keeps
 * the client and server copies of that map in step. MenuStateUpdateMessage carries each change to
 * the other side.
 */
package net.mcreator.serverchatcustomizerforge.init;

import io.netty.buffer.Unpooled;
import net.mcreator.serverchatcustomizerforge.ServerChatCustomizerForgeMod;
import net.mcreator.serverchatcustomizerforge.network.MenuStateUpdateMessage;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerChatStyleMenu;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerMessageMenu;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerNameMenu;
import net.mcreator.serverchatcustomizerforge.world.inventory.ChatCustomizerPrefixMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import java.util.Map;

public class ServerChatCustomizerForgeModMenus {
	/**
	 * The mod constructor registers this register on the mod bus; only after that do the holders
	 * below resolve.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, ServerChatCustomizerForgeMod.MODID);
	/**
	 * IMenuTypeExtension.create makes a type whose client-side factory receives the extra data,
	 * which is how the client menu learns the position.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ChatCustomizerPrefixMenu>> CHAT_CUSTOMIZER_PREFIX = REGISTRY.register("chat_customizer_prefix", () -> IMenuTypeExtension.create(ChatCustomizerPrefixMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChatCustomizerNameMenu>> CHAT_CUSTOMIZER_NAME = REGISTRY.register("chat_customizer_name", () -> IMenuTypeExtension.create(ChatCustomizerNameMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChatCustomizerMessageMenu>> CHAT_CUSTOMIZER_MESSAGE = REGISTRY.register("chat_customizer_message", () -> IMenuTypeExtension.create(ChatCustomizerMessageMenu::new));
	public static final DeferredHolder<MenuType<?>, MenuType<ChatCustomizerChatStyleMenu>> CHAT_CUSTOMIZER_CHAT_STYLE = REGISTRY.register("chat_customizer_chat_style", () -> IMenuTypeExtension.create(ChatCustomizerChatStyleMenu::new));

	/** Opens the menu of that type for the player, on the server and then on the client, at the position. */
	public static void openMenu(ServerPlayer player, MenuType<?> type, BlockPos pos) {
		// The server-side menu reads the position from the buffer built here, and openMenu with a
		// pos sends the same position to the client. Opening a menu while another is open replaces
		// it, so each Next can open the following step directly.
		player.openMenu(new SimpleMenuProvider((id, inventory, entity) -> type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).writeBlockPos(pos)), Component.literal("Chat Customizer")), pos);
	}

	public interface MenuAccessor {
		/**
		 * The same mutable map must come back on every call, because sendMenuStateUpdate and the
		 * payload handler write into it.
		 */
		Map<String, Object> getMenuState();

		/**
		 * Stores the state under its element type and name. From the client it goes on to the
		 * server; on the server it goes to the player's client only when needClientUpdate is set.
		 */
		default void sendMenuStateUpdate(Player player, int elementType, String name, Object elementState, boolean needClientUpdate) {
			// The key joins type and name; for example, 1 and "gold_color" give "1:gold_color".
			// Type 0 holds text and type 1 holds tick boxes, as the button handlers read them.
			getMenuState().put(elementType + ":" + name, elementState);
			// Any non-server player is the client copy, which always forwards to the server
			// whatever needClientUpdate says. The server sends only when asked, so state that came
			// from the client is not echoed back.
			if (!(player instanceof ServerPlayer serverPlayer))
				ClientPacketDistributor.sendToServer(new MenuStateUpdateMessage(elementType, name, elementState));
			else if (needClientUpdate)
				PacketDistributor.sendToPlayer(serverPlayer, new MenuStateUpdateMessage(elementType, name, elementState));
		}
	}
}
