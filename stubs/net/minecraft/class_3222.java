// Stand-in for Minecraft's server player: its open menu, inventory and world.
package net.minecraft;

public class class_3222 {
	public class_1703 field_7512;
	final class_1263 inventory = new class_1263(36);
	final class_1937 world = new class_1937();

	public class_1263 method_31548() { return inventory; }

	/**
	 * Only listed here, not spawned.
	 */
	public void method_7328(class_1799 stack, boolean retainOwnership) { world.items.add(stack); }

	public class_1937 method_37908() { return world; }

	public double method_23317() { return 0; }

	public double method_23318() { return 64; }

	public double method_23321() { return 0; }
}
