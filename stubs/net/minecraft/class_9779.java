// Stand-in for Minecraft's RenderTickCounter, which the mod takes and does not read.
package net.minecraft;

public class class_9779 {
}
