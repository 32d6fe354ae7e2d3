// Stand-in for Minecraft's Blocks: the cauldrons, each known by its name.
package net.minecraft;

public class class_2246 {
	public static final String field_10593 = "cauldron";
	public static final String field_27097 = "water_cauldron";
	public static final String field_27098 = "lava_cauldron";
	public static final String field_27878 = "powder_snow_cauldron";
}
