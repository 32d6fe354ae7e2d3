// Stand-in for Minecraft's client (MinecraftClient): the members that the mod reads, and no game.
package net.minecraft;

import java.util.HashMap;

public class class_310 {
	private static class_310 instance;
	private final Window window;
	public Object field_1755; // open screen
	public Player field_1724 = new Player();
	public World field_1687 = new World();
	public class_239 field_1765; // crosshair target
	public Options field_1690 = new Options();
	public TextRenderer field_1772 = new TextRenderer();

	public class_310(long windowHandle) {
		window = new Window(windowHandle);
		instance = this;
	}

	public static class_310 method_1551() {
		return instance;
	}

	public Window method_22683() {
		return window;
	}

	/** The game window; method_4490 is its GLFW handle. */
	public record Window(long method_4490) {
	}

	public static class Player {
		public class_2561 actionBar;

		public void method_7353(class_2561 message, boolean overlay) {
			actionBar = message;
		}
	}

	/** The blocks by position. */
	public static class World extends HashMap<class_2338, class_2680> {
		public class_2680 method_8320(class_2338 pos) {
			return get(pos);
		}
	}

	public static class Options {
		public boolean field_1842; // HUD hidden (F1)
	}

	public static class TextRenderer {
		public int method_1727(String text) {
			return 6 * text.length();
		}
	}
}
