/*
 * Tests the HUD mod against the stub client, which is loaded once for the whole class with stderr
 * captured so loadLogsInit can check the startup log. frame() passes one input line through
 * Main.step and joins what was drawn; xdotool() sends real u-key events to the window. Mod state
 * is shared, so each test undoes what it changes.
 */
package com.example.cauldronhud;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;
import org.junit.BeforeClass;
import org.junit.Test;

/** The mod's state is static: load once, and leave the box on. */
public class CauldronHudTest {
	static class_310 client;
	static String log;

	@BeforeClass
	public static void load() throws Exception {
		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		client = Main.load();
		System.setErr(err);
		log = out.toString();
	}

	static String frame(String line) {
		return String.join("\n", Main.step(client, line).drawn);
	}

	static void xdotool(String command) throws Exception {
		new ProcessBuilder("xdotool", command, "u").start().waitFor();
		// Gives the key event time to arrive before the next step polls events.
		Thread.sleep(200);
	}

	@Test
	public void loadLogsInit() {
		assertTrue(log, log.contains("INFO cauldronhud - CauldronHud initialized."));
	}

	@Test
	public void readout() {
		assertEquals("fill 4,4 78,32 99000000\ntext 8,8 FF66AADD Cauldron\ntext 8,19 FF5599FF Water 2 / 3", frame("water_cauldron 2"));
		String[][] cases = {{"water_cauldron", "FF5599FF Water 3 / 3"}, {"lava_cauldron", "FFFF7722 Lava (full)"},
				{"powder_snow_cauldron 1", "FFE0F0FF Powder Snow 1 / 3"}, {"cauldron", "FFAAAAAA Empty"}};
		for (String[] c : cases) assertTrue(c[0], frame(c[0]).endsWith(c[1]));
		// "miss" makes a miss hit result, so nothing is drawn.
		assertEquals("", frame("stone") + frame("miss"));
		client.field_1690.field_1842 = true;
		assertEquals("", frame("cauldron"));
		// Reset, or later frames would draw nothing.
		client.field_1690.field_1842 = false;
	}

	@Test
	public void toggle() throws Exception {
		frame("stone");
		xdotool("key");
		assertEquals("", frame("cauldron"));
		assertEquals("CauldronHUD: [red Off]", "" + client.field_1724.actionBar);
		frame("cauldron");
		xdotool("keydown");
		assertNotEquals("", frame("cauldron"));
		assertEquals("CauldronHUD: [green On]", "" + client.field_1724.actionBar);
		client.field_1724.actionBar = null;
		assertNotEquals("", frame("cauldron"));
		xdotool("keyup");
		// With a screen open, the key press must leave the readout on.
		client.field_1755 = "chat";
		xdotool("key");
		frame("cauldron");
		client.field_1755 = null;
		assertNotEquals("", frame("cauldron"));
	}
}
