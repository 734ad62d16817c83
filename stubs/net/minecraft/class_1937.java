// Stand-in for Minecraft's world: it keeps the items dropped in it and logs the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1937 {
	public final List<class_1799> items = new ArrayList<>();

	public void method_43128(class_3222 source, double x, double y, double z, String sound, class_3419 category, float volume, float pitch) {
		System.out.println("sound " + sound);
	}
}
