package com.example.cauldronhud;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common (server+client) entrypoint.
 * Keep this tiny and safe: logging only.
 */
public class CauldronHud implements ModInitializer {
	/**
	 * Also names the logger, so every log line from this mod carries the mod id.
	 */
	public static final String MOD_ID = "cauldronhud";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("CauldronHud initialized.");
	}
}
