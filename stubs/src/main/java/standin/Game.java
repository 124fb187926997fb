// The host's part of the stand-in: loads the mod the way the game does, logs Dev into an integrated server and client, then plays the lines it is given.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractButton;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.ServerChatEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Game {
	public final Minecraft minecraft = new Minecraft();
	public final MinecraftServer server = new MinecraftServer();
	public final ServerPlayer player = new ServerPlayer(server, "Dev");
	private final CommandDispatcher<CommandSourceStack> commands = new CommandDispatcher<>();

	public Game(Class<?> modClass) throws Exception {
		String modId = modClass.getAnnotation(Mod.class).value();
		try (Reader lang = new InputStreamReader(modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), StandardCharsets.UTF_8)) {
			Component.LANGUAGE.putAll(new Gson().<Map<String, String>>fromJson(lang, new TypeToken<Map<String, String>>() {
			}.getType()));
		}
		NeoForge.EVENT_BUS = BusBuilder.builder().build();
		IEventBus modBus = BusBuilder.builder().build();
		// The mod is always built as if on the physical client, since Dist.CLIENT is fixed here,
		// while the real loader passes the side the game is actually running on.
		modClass.getConstructor(IEventBus.class, Dist.class).newInstance(modBus, Dist.CLIENT);
		modBus.post(new RegisterPayloadHandlersEvent());
		modBus.post(new RegisterMenuScreensEvent());
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands));
		minecraft.player = new Player("Dev", new Level());
		minecraft.player.otherSide = player;
		player.otherSide = minecraft.player;
	}

	public void play(String line) {
		if (line.startsWith("/")) {
			try {
				commands.execute(line.substring(1), new CommandSourceStack(player));
			} catch (CommandSyntaxException e) {
				minecraft.show("[error] " + e.getMessage());
			}
		} else if (!line.matches("(click|type|key|resize) .*|render")) {
			ServerChatEvent event = NeoForge.EVENT_BUS.post(new ServerChatEvent(player, line));
			if (!event.isCanceled())
				server.getPlayerList().broadcastSystemMessage(Component.literal("<" + event.getUsername() + "> " + line), false);
		} else if (minecraft.screen == null) {
			minecraft.show("[no screen is open]");
		} else if (line.equals("render")) {
			GuiGraphicsExtractor guiGraphics = new GuiGraphicsExtractor();
			// Renders with the mouse at 0, 0 and a partial tick of 0, unlike the game, which
			// passes the real cursor position and frame progress.
			minecraft.screen.extractRenderState(guiGraphics, 0, 0, 0);
			guiGraphics.drawn.forEach(drawn -> minecraft.show("  " + drawn));
		} else {
			String[] words = line.split(" ", 2);
			switch (words[0]) {
				case "click" -> click(words[1]);
				case "type" -> minecraft.screen.children().stream().filter(widget -> widget instanceof EditBox && widget.isFocused()).forEach(box -> ((EditBox) box).insertText(words[1]));
				case "key" -> minecraft.screen.keyPressed(new KeyEvent(Integer.parseInt(words[1].trim()), 0, 0));
				default -> {
					String[] size = words[1].trim().split(" ");
					minecraft.width = Integer.parseInt(size[0]);
					minecraft.height = Integer.parseInt(size[1]);
					minecraft.screen.resize(minecraft.width, minecraft.height);
				}
			}
		}
	}

	private void click(String label) {
		for (AbstractWidget widget : minecraft.screen.children()) {
			if (widget.getMessage().getString().equals(label)) {
				minecraft.screen.children().forEach(other -> other.setFocused(other == widget));
				if (widget instanceof AbstractButton button)
					button.onPress(null);
				return;
			}
		}
		minecraft.show("[nothing to click named " + label + "]");
	}

	public static void main(String[] args) throws Exception {
		Game game = new Game(Class.forName(args[0]));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			game.play(line);
	}
}
