// Stand-in for Minecraft's BlockState: a block known by its name, and its level (null where it has none).
package net.minecraft;

public record class_2680(String block, Integer level) {
	public boolean method_27852(String otherBlock) {
		return block.equals(otherBlock);
	}

	public boolean method_28498(String property) {
		return level != null;
	}

	public Integer method_11654(String property) {
		return level;
	}
}
