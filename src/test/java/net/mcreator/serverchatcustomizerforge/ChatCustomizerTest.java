package net.mcreator.serverchatcustomizerforge;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import standin.Game;

import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** The mod as the stand-in game loads it, played as the README's lines. */
class ChatCustomizerTest {
	private Game game;

	@BeforeEach
	void start() throws Exception {
		game = new Game(ServerChatCustomizerForgeMod.class);
	}

	/** Plays the lines and returns what the player saw meanwhile. */
	private List<String> play(String... lines) {
		int from = game.minecraft.seen.size();
		for (String line : lines)
			game.play(line);
		return game.minecraft.seen.subList(from, game.minecraft.seen.size());
	}

	@Test
	void commandOpensThePrefixScreenDrawnWithItsTexts() {
		List<String> seen = play("/chatcustomizer", "render");
		assertEquals("opened ChatCustomizerPrefixScreen", seen.get(0));
		assertTrue(seen.containsAll(List.of("  blit server_chat_customizer_forge:textures/screens/chat_customizer_prefix.png (found)", "  text Chat Customizer Menu - Prefix",
				"  widget [ ] Red", "  widget [ ] Black", "  widget Prefix: (Prefix)", "  widget Next")), seen.toString());
	}
}
