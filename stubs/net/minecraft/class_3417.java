// Stand-in for Minecraft's sound events: the two that the mod plays.
package net.minecraft;

public class class_3417 {
	public static final String field_14982 = "field_14982";
	public static final String field_34375 = "field_34375";
}
