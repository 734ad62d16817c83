// Stand-in for Minecraft's slot: one place of an inventory, shown in a menu.
package net.minecraft;

public class class_1735 {
	public final class_1263 field_7871;
	final int index;
	public int field_7874;

	public class_1735(class_1263 inventory, int index) {
		this.field_7871 = inventory;
		this.index = index;
	}

	public class_1799 method_7677() { return field_7871.stacks[index]; }

	public boolean method_7674(class_3222 player) { return true; }

	public boolean method_7680(class_1799 stack) { return true; }

	public void method_7673(class_1799 stack) { field_7871.stacks[index] = stack; }

	public int method_7676(class_1799 stack) { return Math.min(64, stack.item.maxCount); }
}
