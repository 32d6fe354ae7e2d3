// Stand-in for Minecraft's Text: plain text, with each formatted part written as [colour text].
package net.minecraft;

public class class_2561 {
	private String text;

	private class_2561(String text) {
		this.text = text;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text);
	}

	public class_2561 method_10852(class_2561 sibling) {
		text += sibling;
		return this;
	}

	public class_2561 method_27692(class_124 formatting) {
		text = "[" + formatting + " " + text + "]";
		return this;
	}

	@Override
	public String toString() {
		return text;
	}
}
