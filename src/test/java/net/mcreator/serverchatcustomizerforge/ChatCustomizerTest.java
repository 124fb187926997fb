/*
 * Drives the whole mod through scripted lines: the command, clicks, typing, key codes, resizes,
 * renders and plain chat. Each test checks what the client recorded, such as screens opened and
 * closed, rendered lines and chat lines, along with the player's saved persistent data. Every test
 * starts from a freshly built game, so choices and open menus do not carry over between tests.
 */
package net.mcreator.serverchatcustomizerforge;

import net.mcreator.serverchatcustomizerforge.init.ServerChatCustomizerForgeModMenus;
import net.minecraft.nbt.CompoundTag;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod as the stand-in game loads it, played as the README's lines. */
class ChatCustomizerTest {
	/** The README's run through the steps: prefix VIP in gold, name green, message white, style_3. */
	private static final String[] README_STEPS = {"/chatcustomizer", "click Prefix", "type VIP", "click Gold", "click Next", "click Green", "click Next", "click White", "click Next", "click Name \u00bb Message", "click Next"};
	private Game game;

	@BeforeEach
	void start() throws Exception {
		// Rebuilt before each test so that saved choices from one test cannot satisfy another.
		game = new Game(ServerChatCustomizerForgeMod.class);
	}

	/** Plays the lines and returns what the player saw meanwhile. */
	private List<String> play(String... lines) {
		// Recording the size first means only lines produced by this call are returned. The result
		// is a view of the log, so read it before the next play.
		int from = game.minecraft.seen.size();
		for (String line : lines)
			game.play(line);
		return game.minecraft.seen.subList(from, game.minecraft.seen.size());
	}

	/** The player's saved choices: prefix, prefix colour, name colour, message colour and style. */
	private List<String> saved() {
		CompoundTag data = game.player.getPersistentData();
		// "-" marks a key that was never written, apart from an empty string that a step saved.
		return List.of(data.getStringOr("chat_prefix", "-"), data.getStringOr("chat_prefix_color", "-"), data.getStringOr("chat_name_color", "-"),
				data.getStringOr("chat_message_color", "-"), data.getStringOr("chat_style", "-"));
	}

	@Test
	void commandOpensThePrefixScreenAndEachStepDrawsItsTexts() {
		List<String> seen = play("/chatcustomizer", "render");
		assertEquals("opened ChatCustomizerPrefixScreen", seen.get(0));
		assertTrue(seen.containsAll(List.of("  blit server_chat_customizer_forge:textures/screens/chat_customizer_prefix.png (found)", "  text Chat Customizer Menu - Prefix",
				"  widget [ ] Red", "  widget [ ] Black", "  widget Prefix: (Prefix)", "  widget Next")), seen.toString());
		// Each Next moves one step along; every step must find its texture and show no
		// untranslated "gui." key.
		for (String step : List.of("name", "message", "chat_style")) {
			seen = play("click Next", "render");
			assertTrue(seen.contains("  blit server_chat_customizer_forge:textures/screens/chat_customizer_" + step + ".png (found)"), seen.toString());
			assertTrue(seen.stream().noneMatch(line -> line.contains("gui.")), seen.toString());
		}
		assertTrue(seen.containsAll(List.of("  text Chat Customizer Menu - Chat Style", "  widget [ ] <Name> Message", "  widget [ ] Name \u00bb Message")), seen.toString());
	}

	@Test
	void nextSavesEachStepAndOpensTheNext() {
		List<String> seen = play(README_STEPS);
		assertEquals(List.of("opened ChatCustomizerPrefixScreen", "closed ChatCustomizerPrefixScreen", "opened ChatCustomizerNameScreen", "closed ChatCustomizerNameScreen",
				"opened ChatCustomizerMessageScreen", "closed ChatCustomizerMessageScreen", "opened ChatCustomizerChatStyleScreen", "closed ChatCustomizerChatStyleScreen"), seen);
		// Prefix VIP, prefix colour gold, name colour green, message colour white, style style_3.
		assertEquals(List.of("VIP", "gold", "green", "white", "style_3"), saved());
		// Both the server and the client copies must end with no menu open.
		assertNull(game.player.containerMenu);
		assertNull(game.minecraft.player.containerMenu);
	}

	@Test
	void theFirstTickedBoxCountsAndNoneMeansNoColourOrTheDefaultStyle() {
		// The prefix step saves "" and "red" because red precedes black. The name step saves "",
		// the message step saves "aqua" because aqua precedes white, and the style step with no
		// tick saves style_default.
		play("/chatcustomizer", "click Black", "click Red", "click Next", "click Next", "click White", "click Aqua", "click Next", "click Next");
		assertEquals(List.of("", "red", "", "aqua", "style_default"), saved());
		// A second run overwrites all five. [Name] Message is style_4 and Name: Message is
		// style_2, and style_2 is tried first, so style_2 is saved.
		play("/chatcustomizer", "click Next", "click Next", "click Next", "click [Name] Message", "click Name: Message", "click Next");
		assertEquals(List.of("", "", "", "", "style_2"), saved());
	}

	@Test
	void aStatePushedFromTheServerShowsInTheScreenAndIsNotSentBack() {
		play("/chatcustomizer", "click Gold");
		ServerChatCustomizerForgeModMenus.MenuAccessor menu = (ServerChatCustomizerForgeModMenus.MenuAccessor) game.player.containerMenu;
		// Cleared so that only the four sends below are counted.
		PayloadRegistrar.SENT.clear();
		menu.sendMenuStateUpdate(game.player, 1, "gold_color", false, true);
		menu.sendMenuStateUpdate(game.player, 1, "red_color", true, true);
		menu.sendMenuStateUpdate(game.player, 0, "prefix_text", "VIP", true);
		menu.sendMenuStateUpdate(game.player, 1, "black_color", true, false);
		// Only the three calls with needClientUpdate set reach the client, so Black stays unticked
		// in the render below.
		assertEquals(3, PayloadRegistrar.SENT.size(), PayloadRegistrar.SENT.toString());
		assertTrue(play("render").containsAll(List.of("  widget [ ] Gold", "  widget [x] Red", "  widget [ ] Black", "  widget Prefix: \"VIP\"")));
	}

	@Test
	void escapeClosesEveryStepEvenWhileThePrefixBoxHasFocus() {
		// Steps 0 to 3 press Escape on the prefix, name, message and chat-style screens, with the
		// prefix field focused first.
		for (int step = 0; step < 4; step++) {
			play("/chatcustomizer", "click Prefix");
			for (int next = 0; next < step; next++)
				play("click Next");
			// 256 is the Escape key code.
			assertTrue(play("key 256").get(0).startsWith("closed"));
			assertNull(game.player.containerMenu);
			assertNull(game.minecraft.player.containerMenu);
			assertNull(game.minecraft.screen);
		}
	}

	@Test
	void resizingKeepsTheTypedPrefix() {
		// The resize rebuilds the screen, which must refill the field from the kept state.
		assertTrue(play("/chatcustomizer", "click Prefix", "type VIP", "resize 800 600", "render").contains("  widget Prefix: \"VIP\""));
		play("click Next");
		assertEquals("VIP", saved().get(0));
	}

	@Test
	void aPlayerWhoFinishedTheStepsChatsInTheChosenFormat() {
		// With no style saved, chat keeps its usual form.
		assertEquals(List.of("<Dev> hello"), play("hello"));
		play(README_STEPS);
		// Gold code, VIP, reset, then green code, Dev, reset, " » ", then the white code before
		// the text.
		assertEquals(List.of("\u00a76VIP\u00a7r \u00a7aDev\u00a7r \u00bb \u00a7fhello there"), play("hello there"));
	}

	@Test
	void eachStyleWithAnEmptyPrefixAndAStepWithoutColour() {
		List<String> lines = List.of("<Name> Message", "Name: Message", "Name \u00bb Message", "[Name] Message");
		// The name is red, there is no prefix, and the message has no colour code.
		List<String> shown = List.of("<\u00a7cDev\u00a7r> hi", "\u00a7cDev\u00a7r: hi", "\u00a7cDev\u00a7r \u00bb hi", "[\u00a7cDev\u00a7r] hi");
		for (int style = 0; style < 4; style++) {
			// Empty prefix, Red for the name, no message colour, then one style box.
			play("/chatcustomizer", "click Next", "click Red", "click Next", "click Next", "click " + lines.get(style), "click Next");
			assertEquals(List.of(shown.get(style)), play("hi"));
		}
	}
}
