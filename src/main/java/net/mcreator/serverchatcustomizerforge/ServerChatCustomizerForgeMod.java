/*
 * Sets the mod up when the loader constructs it. The constructor registers the four menu types and
 * the payload handlers on the mod bus, the screen factories only on a client, and the command and
 * chat listeners on the game bus. Together these give the flow: /chatcustomizer opens the prefix,
 * name, message and chat-style menus in turn, each Next saves a choice in the player's persistent
 * data, and chat lines are then rebuilt from those choices.
 */
package net.mcreator.serverchatcustomizerforge;

import net.mcreator.serverchatcustomizerforge.command.ChatCustomizerCommand;
import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModScreens;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerChatStyleButtonMessage;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerMessageButtonMessage;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerNameButtonMessage;
import net.mcreator.serverchatcustomizerforge.network.ChatCustomizerPrefixButtonMessage;
import net.mcreator.serverchatcustomizerforge.network.MenuStateUpdateMessage;
import net.mcreator.serverchatcustomizerforge.procedures.CustomChatProcedure;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod(ServerChatCustomizerForgeMod.MODID)
public class ServerChatCustomizerForgeMod {
	public static final String MODID = "server_chat_customizer_forge";

	public ServerChatCustomizerForgeMod(IEventBus modEventBus, Dist dist) {
		// The deferred menu register must join the mod bus here, before registration runs;
		// otherwise the menu holders used by the command, the screens and the buttons have no
		// value to give.
		ServerChatCustomizerForgeModMenus.REGISTRY.register(modEventBus);
		modEventBus.addListener(this::registerNetworking);
		// The screens exist on the client alone.
		if (dist.isClient())
			modEventBus.addListener(ServerChatCustomizerForgeModScreens::clientLoad);
		// Command registration and chat events fire on the game bus, not on the mod bus passed in.
		NeoForge.EVENT_BUS.addListener(ChatCustomizerCommand::registerCommand);
		NeoForge.EVENT_BUS.addListener(CustomChatProcedure::onChat);
	}

	private void registerNetworking(RegisterPayloadHandlersEvent event) {
		// All five payloads below share this protocol version string.
		PayloadRegistrar registrar = event.registrar("1");
		// Widget state travels both ways. Button clicks travel only to the server, because only
		// the server saves choices and opens the next step.
		registrar.playBidirectional(MenuStateUpdateMessage.TYPE, MenuStateUpdateMessage.STREAM_CODEC, MenuStateUpdateMessage::handleMenuState);
		registrar.playToServer(ChatCustomizerPrefixButtonMessage.TYPE, ChatCustomizerPrefixButtonMessage.STREAM_CODEC, ChatCustomizerPrefixButtonMessage::handleData);
		registrar.playToServer(ChatCustomizerNameButtonMessage.TYPE, ChatCustomizerNameButtonMessage.STREAM_CODEC, ChatCustomizerNameButtonMessage::handleData);
		registrar.playToServer(ChatCustomizerMessageButtonMessage.TYPE, ChatCustomizerMessageButtonMessage.STREAM_CODEC, ChatCustomizerMessageButtonMessage::handleData);
		registrar.playToServer(ChatCustomizerChatStyleButtonMessage.TYPE, ChatCustomizerChatStyleButtonMessage.STREAM_CODEC, ChatCustomizerChatStyleButtonMessage::handleData);
	}
}
