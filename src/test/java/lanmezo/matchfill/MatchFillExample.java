/*
 * Sets up a single-player scene: a 27-slot chest menu followed by the player's 36 slots, and a
 * chest screen opened at 400 by 300. MatchFillTest imports the helpers here statically. open ties
 * the menu to the player and points client networking at a server context for that player, so
 * payloads sent from the client reach the server receivers as this player. put, press and state
 * then fill slots, press a button and read the outcome.
 */
package lanmezo.matchfill;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.server.MinecraftServer;

/** The game's part in one single-player scene, run with the loader's agent: a chest and its screen's buttons. */
public class MatchFillExample {
	static final class_1792 STONE = new class_1792("stone", 64);
	static final class_1792 DIRT = new class_1792("dirt", 64);
	static final class_1792 PEARL = new class_1792("ender_pearl", 16);

	/**
	 * Each slot wraps its own index of one shared inventory of 27 empty stacks; slots get their
	 * menu indexes later, when open adds them.
	 */
	static class_1735[] chest() {
		class_1263 chest = new class_1263(27);
		class_1735[] slots = new class_1735[27];
		for (int i = 0; i < 27; i++) slots[i] = new class_1735(chest, i);
		return slots;
	}

	/** Opens a menu of the container slots, then the player's 36, as the player's menu. */
	static class_1703 open(class_3222 player, class_1703 menu, class_1735... containerSlots) {
		// Container slots take menu indexes from 0 and the player's 36 come after, so with a chest
		// they are 27 to 62, the numbering put and state rely on.
		for (class_1735 slot : containerSlots) menu.method_7621(slot);
		for (int i = 0; i < 36; i++) menu.method_7621(new class_1735(player.method_31548(), i));
		player.field_7512 = menu;
		ClientPlayNetworking.connection = new ServerPlayNetworking.Context(new MinecraftServer(), player);
		return menu;
	}

	static void put(class_1703 menu, int slot, class_1792 item, int count) {
		menu.field_7761.get(slot).method_7673(new class_1799(item, count));
	}

	/** The filled slots of the player's menu, as "index=count item", the player's 36 after a bar, then the items dropped. */
	static String state(class_3222 player) {
		StringBuilder text = new StringBuilder();
		List<class_1735> slots = player.field_7512.field_7761;
		for (class_1735 slot : slots) {
			// The bar marks where the player's slots start, since open adds them last; with a
			// chest that is index 27.
			if (slot.field_7874 == slots.size() - 36) text.append("| ");
			if (!slot.method_7677().method_7960()) text.append(slot.field_7874 + "=" + slot.method_7677() + " ");
		}
		return text + "| dropped " + player.method_37908().items;
	}

	static String describe(Object widget) {
		class_4185 button = (class_4185) widget;
		return button.message.string() + " " + button.tooltip.message().string() + " at " + button.x + "," + button.y + " " + button.width + "x" + button.height;
	}

	static void press(class_437 screen, int button, boolean shift) {
		class_437.shiftDown = shift;
		((class_4185) screen.method_25396().get(button)).method_25306();
	}

	public static void main(String[] args) {
		class_3222 player = new class_3222();
		class_1703 menu = open(player, new class_1703(), chest());
		put(menu, 0, DIRT, 10);
		put(menu, 3, STONE, 20);
		put(menu, 27, STONE, 30);
		put(menu, 28, PEARL, 2);
		put(menu, 29, DIRT, 60);
		class_465 screen = new class_465(class_2561.method_43470("Chest"));
		screen.method_25423(400, 300);
		screen.method_25396().forEach(widget -> System.out.println(describe(widget)));
		String[] steps = {"Start", "After \u2191", "After shift + \u2191", "After \u2635"};
		for (int step = 0; step < 4; step++) {
			// Step 1 presses button 0 (1 / 3 = 0), step 2 presses it again with shift, and step 3
			// presses button 1 (3 / 3 = 1).
			if (step > 0) press(screen, step / 3, step == 2);
			System.out.println(steps[step] + ": " + state(player));
		}
	}
}
