// Stand-in for Minecraft's Component: literal text, or a key looked up in the loaded lang file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

public interface Component {
	/** The stand-in's language table, filled by the host from the mod's en_us.json. */
	Map<String, String> LANGUAGE = new HashMap<>();

	String getString();

	static Component literal(String text) {
		return () -> text;
	}

	static Component translatable(String key) {
		return () -> LANGUAGE.getOrDefault(key, key);
	}
}
