// Stand-in for Minecraft's screen: a size and the widgets added when it opens.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	public static boolean shiftDown;
	public int field_22789, field_22790;
	private final List<Object> children = new ArrayList<>();

	protected class_437(class_2561 title) {}

	public void method_25423(int width, int height) {
		field_22789 = width;
		field_22790 = height;
		children.clear();
		method_25426();
	}

	protected void method_25426() {}

	protected <T> T method_37063(T child) {
		children.add(child);
		return child;
	}

	public List<Object> method_25396() { return children; }

	/**
	 * Returns the settable shiftDown flag; Minecraft queries the keyboard's shift keys.
	 */
	public static boolean method_25442() { return shiftDown; }
}
