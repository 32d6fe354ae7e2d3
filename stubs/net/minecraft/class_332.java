// Stand-in for Minecraft's DrawContext: no renderer; each fill and each text is written down as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> drawn = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		drawn.add(String.format("fill %d,%d %d,%d %08X", x1, y1, x2, y2, color));
	}

	public void method_27535(class_310.TextRenderer renderer, class_2561 text, int x, int y, int color) {
		drawn.add(String.format("text %d,%d %08X %s", x, y, color, text));
	}
}
