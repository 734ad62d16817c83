// Stand-in for Minecraft's player inventory screen.
package net.minecraft;

public class class_490 extends class_465 {
	public class_490(class_2561 title) { super(title); }
}
