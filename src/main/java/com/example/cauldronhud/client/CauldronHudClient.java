/*
 * Registers an end-of-tick handler and a HUD render handler that share static state. Each tick
 * reads the toggle key through GLFW and flips enabled on a fresh press. It then examines the block
 * at the hit position and records content, level, maxLevel and show. The render handler draws a
 * two-line box only while enabled and show are both true, taking its text and colour from content.
 * Since show starts false, nothing is drawn until a tick has found a matching block.
 */
package com.example.cauldronhud.client;

import com.example.cauldronhud.CauldronHud;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_124;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3965;
import net.minecraft.class_9779;

import org.lwjgl.glfw.GLFW;

/**
 * Client entrypoint: keybind toggle + crosshair-aware HUD overlay for vanilla cauldrons.
 */
public class CauldronHudClient implements ClientModInitializer {
	// Default toggle key: U
	private static final int TOGGLE_KEY = GLFW.GLFW_KEY_U;

	/**
	 * enabled starts true, so the overlay is on until the first press. toggleWasDown keeps the key
	 * state from the previous tick, so a held key toggles only once.
	 */
	private static boolean enabled = true;
	private static boolean toggleWasDown = false;

	/**
	 * Makes the sticky-key input mode get set once, on the first tick where method_22683() is
	 * non-null.
	 */
	private static boolean stickyKeysSet = false;

	// HUD state (computed on tick)
	private static boolean show = false;
	/**
	 * Holds one of the four constants below. Render reads content, level and maxLevel only while
	 * show is true.
	 */
	private static int content = 0; // 0=empty,1=water,2=lava,3=snow
	private static int level = 0;
	private static int maxLevel = 3;

	private static final int EMPTY = 0;
	private static final int WATER = 1;
	private static final int LAVA = 2;
	private static final int POWDER_SNOW = 3;

	@Override
	public void onInitializeClient() {
		ClientTickEvents.END_CLIENT_TICK.register(CauldronHudClient::onClientTick);
		HudRenderCallback.EVENT.register(CauldronHudClient::onHudRender);
	}

	private static void onClientTick(class_310 client) {
		try {
			if (client == null || client.method_22683() == null) return;

			long handle = client.method_22683().method_4490();
			if (!stickyKeysSet) {
				// Sticky keys so a short key press between ticks is still seen.
				GLFW.glfwSetInputMode(handle, GLFW.GLFW_STICKY_KEYS, GLFW.GLFW_TRUE);
				stickyKeysSet = true;
			}

			// Toggle: only when no GUI is open.
			if (client.field_1755 == null) {
				boolean down = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
				// Edge detection: if the key is down on ticks 1 to 3, down is true each time, but
				// enabled flips only on tick 1 because toggleWasDown is already true on ticks 2
				// and 3.
				if (down && !toggleWasDown) {
					enabled = !enabled;
					if (client.field_1724 != null) {
						class_2561 msg = class_2561.method_43470("CauldronHUD: ")
								.method_10852(enabled
										? class_2561.method_43470("On").method_27692(class_124.field_1060)
										: class_2561.method_43470("Off").method_27692(class_124.field_1061));
						client.field_1724.method_7353(msg, true);
					}
					if (!enabled) {
						show = false;
					}
				}
				toggleWasDown = down;
			} else {
				// Don't trigger toggles while a screen is open; reading clears a sticky press.
				toggleWasDown = GLFW.glfwGetKey(handle, TOGGLE_KEY) == GLFW.GLFW_PRESS;
			}

			if (!enabled) {
				show = false;
				return;
			}

			if (client.field_1687 == null || client.field_1724 == null) {
				show = false;
				return;
			}

			class_239 hit = client.field_1765;
			// This check guards the cast below: only a hit whose method_17783() is field_1332 is
			// treated as a class_3965.
			if (hit == null || hit.method_17783() != class_239.class_240.field_1332) {
				show = false;
				return;
			}

			class_2338 pos = ((class_3965) hit).method_17777();
			class_2680 state = client.field_1687.method_8320(pos);

			// Each matching branch sets all three of content, level and maxLevel, so values from a
			// previously targeted cauldron never carry over. Any other block hides the overlay.
			if (state.method_27852(class_2246.field_10593)) {
				content = EMPTY;
				level = 0;
				maxLevel = 3;
			} else if (state.method_27852(class_2246.field_27097)) {
				content = WATER;
				maxLevel = 3;
				// Falls back to 3 when the state lacks field_12513.
				level = state.method_28498(class_2741.field_12513) ? state.method_11654(class_2741.field_12513) : 3;
			} else if (state.method_27852(class_2246.field_27098)) {
				content = LAVA;
				level = 3; // lava cauldron is effectively "full" in vanilla
				maxLevel = 3;
			} else if (state.method_27852(class_2246.field_27878)) {
				content = POWDER_SNOW;
				maxLevel = 3;
				level = state.method_28498(class_2741.field_12513) ? state.method_11654(class_2741.field_12513) : 3;
			} else {
				show = false;
				return;
			}

			show = true;
		} catch (Throwable t) {
			// Absolute safety: if something unexpected happens, never crash the client.
			show = false;
			// show is cleared and the error logged, so the next tick starts over.
			CauldronHud.LOGGER.error("CauldronHud tick failed", t);
		}
	}

	private static void onHudRender(class_332 context, class_9779 tickCounter) {
		try {
			// The state read here is whatever the last tick left.
			if (!enabled || !show) return;

			class_310 client = class_310.method_1551();
			if (client == null || client.field_1724 == null || client.field_1687 == null) return;
			if (client.field_1690 != null && client.field_1690.field_1842) return;
			if (client.field_1755 != null) return;

			String line1 = "Cauldron";
			String line2;
			int line2Color;

			// default covers EMPTY and any other value of content.
			switch (content) {
				case WATER -> {
					line2 = "Water " + level + " / " + maxLevel;
					line2Color = 0xFF5599FF;
				}
				case LAVA -> {
					line2 = "Lava (full)";
					line2Color = 0xFFFF7722;
				}
				case POWDER_SNOW -> {
					line2 = "Powder Snow " + level + " / " + maxLevel;
					line2Color = 0xFFE0F0FF;
				}
				default -> {
					line2 = "Empty";
					line2Color = 0xFFAAAAAA;
				}
			}

			// Simple background box
			int pad = 4;
			int gap = 2;
			// Example: if line2 measures 60 and line1 measures 40, w is 60 + 8 = 68. hgt is always
			// 9 + 2 + 9 + 8 = 28, whatever the text.
			int wText = Math.max(client.field_1772.method_1727(line1), client.field_1772.method_1727(line2));
			int w = wText + pad * 2;
			int hgt = 9 + gap + 9 + pad * 2;

			int x = 4;
			int y = 4;

			// The box is filled before the text so the text draws on top of it.
			context.method_25294(x, y, x + w, y + hgt, 0x99000000);
			context.method_27535(client.field_1772, class_2561.method_43470(line1), x + pad, y + pad, 0xFF66AADD);
			context.method_27535(client.field_1772, class_2561.method_43470(line2), x + pad, y + pad + 9 + gap, line2Color);
		} catch (Throwable t) {
			// Only logs the error; show is left as is, so the next frame draws again.
			CauldronHud.LOGGER.error("CauldronHud HUD render failed", t);
		}
	}
}
