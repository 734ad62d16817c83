// Stand-in for Minecraft's item: a name and a maximum stack size, registered as it is made.
package net.minecraft;

public class class_1792 {
	final String name;
	final int maxCount;

	public class_1792(String name, int maxCount) {
		this.name = name;
		this.maxCount = maxCount;
		class_7923.field_41178.entries.add(this);
	}

	@Override
	public String toString() { return name; }
}
