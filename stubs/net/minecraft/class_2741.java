// Stand-in for Minecraft's Properties: the cauldron level property (LEVEL_3), known by its name.
package net.minecraft;

public class class_2741 {
	public static final String field_12513 = "level";
}
