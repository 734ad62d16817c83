// Stand-in for Minecraft's container screen: it centres its image on the screen.
package net.minecraft;

public class class_465 extends class_437 {
	protected int field_2776;
	protected int field_2800;
	protected int field_2792 = 176;
	protected int field_2779 = 166;

	public class_465(class_2561 title) { super(title); }

	@Override
	protected void method_25426() {
		field_2776 = (field_22789 - field_2792) / 2;
		field_2800 = (field_22790 - field_2779) / 2;
	}
}
