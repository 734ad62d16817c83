// Stand-in for Minecraft's button: a place, a size, a message and a tooltip, and what pressing it does.
package net.minecraft;

public class class_4185 {
	public final class_2561 message;
	private final class_4241 onPress;
	public class_7919 tooltip;
	public int x, y, width, height;

	class_4185(class_2561 message, class_4241 onPress) {
		this.message = message;
		this.onPress = onPress;
	}

	public void method_25306() { onPress.onPress(this); }

	/**
	 * A button whose size is never set stays 0x0 here; Minecraft's builder defaults to 150x20.
	 */
	public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(new class_4185(message, onPress)); }

	public interface class_4241 {
		void onPress(class_4185 button);
	}

	public record class_7840(class_4185 button) {
		public class_7840 method_46434(int x, int y, int width, int height) {
			button.x = x;
			button.y = y;
			button.width = width;
			button.height = height;
			return this;
		}

		public class_7840 method_46436(class_7919 tooltip) {
			button.tooltip = tooltip;
			return this;
		}

		public class_4185 method_46431() { return button; }
	}
}
