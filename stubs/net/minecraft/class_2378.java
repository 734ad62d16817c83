// Stand-in for Minecraft's registry: raw ids follow the order of registration.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2378<T> {
	final List<T> entries = new ArrayList<>();

	public int method_10206(T value) { return entries.indexOf(value); }
}
