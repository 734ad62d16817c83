// Stand-in for Minecraft's furnace output slot: it accepts nothing.
package net.minecraft;

public class class_1719 extends class_1735 {
	public class_1719(class_1263 inventory, int index) { super(inventory, index); }

	@Override
	public boolean method_7680(class_1799 stack) { return false; }
}
