// Stand-in for Minecraft's screen handler (the open menu): its slots and the merge of a stack into a range of them.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1703 {
	public final List<class_1735> field_7761 = new ArrayList<>();

	public class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	/**
	 * Minecraft leaves this abstract; here every menu stays usable.
	 */
	public boolean method_7597(class_3222 player) { return true; }

	public void method_7623() {}

	protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
		boolean moved = false;
		// First onto stacks of the same item, then into empty slots that accept it.
		for (int pass = 0; pass < 2; pass++) {
			for (int i = start; i < end && !stack.method_7960(); i++) {
				class_1735 slot = field_7761.get(fromLast ? start + end - 1 - i : i);
				class_1799 held = slot.method_7677();
				boolean fits = pass == 0 ? !held.method_7960() && held.item == stack.item
						: held.method_7960() && slot.method_7680(stack);
				int count = fits ? Math.min(stack.count, slot.method_7676(stack) - held.count) : 0;
				if (count > 0) {
					if (held.method_7960()) slot.method_7673(held = new class_1799(stack.item, 0));
					held.count += count;
					stack.count -= count;
					moved = true;
				}
			}
		}
		return moved;
	}
}
