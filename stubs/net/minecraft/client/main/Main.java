// Stand-in for the game and Fabric Loader, and the start: each input line names the block under the crosshair.
package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.*;
import org.lwjgl.glfw.GLFW;

public class Main {
	public static void main(String[] args) throws Exception {
		class_310 client = load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null; ) {
			step(client, line).drawn.forEach(System.out::println);
			if (client.field_1724.actionBar != null) System.out.println("action bar: " + client.field_1724.actionBar);
			client.field_1724.actionBar = null;
		}
	}

	/** Opens the game window, then runs the mod's main and client entrypoints. */
	public static class_310 load() throws Exception {
		if (!GLFW.glfwInit()) throw new IllegalStateException("GLFW did not start: no display?");
		GLFW.glfwWindowHint(GLFW.GLFW_CLIENT_API, GLFW.GLFW_NO_API);
		class_310 client = new class_310(GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0));
		GLFW.glfwPollEvents(); // the window's first events, as the game's loading screen takes them
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")))
				.getAsJsonObject().getAsJsonObject("entrypoints");
		for (String kind : new String[] {"main", "client"}) {
			for (JsonElement name : entrypoints.getAsJsonArray(kind)) {
				Object entrypoint = Class.forName(name.getAsString()).getConstructor().newInstance();
				if (kind.equals("main")) ((ModInitializer) entrypoint).onInitialize();
				else ((ClientModInitializer) entrypoint).onInitializeClient();
			}
		}
		return client;
	}

	/** Runs one tick and one frame; returns what the frame drew. */
	public static class_332 step(class_310 client, String line) {
		String[] words = line.trim().split(" +");
		class_2338 pos = new class_2338(0, 64, 0);
		client.field_1687.put(pos, new class_2680(words[0], words.length > 1 ? Integer.valueOf(words[1]) : null));
		client.field_1765 = new class_3965(words[0].equals("miss") ? class_239.class_240.field_1333 : class_239.class_240.field_1332, pos);
		GLFW.glfwPollEvents();
		ClientTickEvents.END_CLIENT_TICK.listeners.forEach(listener -> listener.onEndTick(client));
		class_332 context = new class_332();
		HudRenderCallback.EVENT.listeners.forEach(listener -> listener.onHudRender(context, new class_9779()));
		return context;
	}
}
