/*
 * Checks which screens get the two buttons and what a deposit or a sort press does to a menu,
 * using the helpers of MatchFillExample. Each test opens its own menu, puts stacks by menu index,
 * presses a button of the one chest screen and compares the state text.
 */
package lanmezo.matchfill;

import static lanmezo.matchfill.MatchFillExample.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1703;
import net.minecraft.class_1719;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;

import org.junit.jupiter.api.Test;

class MatchFillTest {
	/**
	 * JUnit makes a new instance for each test, so no test sees another test's player, stacks or
	 * dropped items.
	 */
	private final class_3222 player = new class_3222();
	private final class_465 screen = new class_465(class_2561.method_43470("Chest"));

	{
		// The image is centred at x (400 - 176) / 2 = 112 and y (300 - 166) / 2 = 67, so its right
		// edge is at x 288, where both buttons sit.
		screen.method_25423(400, 300);
	}

	@Test
	void buttonsOnContainerScreensOnly() {
		assertEquals(List.of("\u2191 Deposit Matching Items at 288,188 20x20", "\u2635 Sort Items at 288,102 20x20"),
				screen.method_25396().stream().map(MatchFillExample::describe).toList());
		for (class_465 inventory : List.of(new class_490(null), new class_481(null))) {
			inventory.method_25423(400, 300);
			assertEquals(List.of(), inventory.method_25396());
		}
	}

	@Test
	void depositMovesMatchingItemsOrAllWithShift() {
		class_1703 menu = open(player, new class_1703(), chest());
		put(menu, 0, DIRT, 60);
		put(menu, 27, DIRT, 10);
		put(menu, 28, STONE, 5);
		// Only dirt is already in the chest: 4 of the 10 top slot 0 up to 64, the other 6 go into
		// empty slot 1, and the stone stays.
		press(screen, 0, false);
		assertEquals("0=64 dirt 1=6 dirt | 28=5 stone | dropped []", state(player));
		press(screen, 0, true);
		assertEquals("0=64 dirt 1=6 dirt 2=5 stone | | dropped []", state(player));
	}

	@Test
	void sortOrdersByRawIdThenCountDescending() {
		class_1703 menu = open(player, new class_1703(), chest());
		put(menu, 0, PEARL, 2);
		put(menu, 4, DIRT, 3);
		put(menu, 7, STONE, 1);
		put(menu, 9, DIRT, 40);
		// Raw ids follow the order the items were made in MatchFillExample (stone, dirt, ender
		// pearl), so stone leads and the dirt stacks stay apart, 40 before 3.
		press(screen, 1, false);
		assertEquals("0=1 stone 1=40 dirt 2=3 dirt 3=2 ender_pearl | | dropped []", state(player));
	}

	@Test
	void depositNeitherMatchesNorFillsAnOutputSlot() {
		class_1263 furnace = new class_1263(2);
		class_1703 menu = open(player, new class_1703(), new class_1735(furnace, 0), new class_1719(furnace, 1));
		put(menu, 1, STONE, 5);
		put(menu, 2, STONE, 10);
		press(screen, 0, false);
		assertEquals("1=5 stone | 2=10 stone | dropped []", state(player));
	}

	@Test
	void sortMovesFuelOnToItsSlotOrDropsAStackThatFitsNoSlot() {
		class_1263 furnace = new class_1263(2);
		class_1703 menu = open(player, new class_1703(), new class_1735(furnace, 0), new class_1735(furnace, 1) {
			@Override
			public boolean method_7680(class_1799 stack) { return stack.method_7909() == STONE; }

			@Override
			public int method_7676(class_1799 stack) { return 1; }
		});
		put(menu, 0, DIRT, 10);
		put(menu, 1, STONE, 1);
		press(screen, 1, false);
		assertEquals("0=10 dirt 1=1 stone | | dropped []", state(player));
		put(menu, 0, STONE, 3);
		put(menu, 1, STONE, 2);
		// Slot 1 holds 2 stone but takes only 1, so that stack fits no slot and is dropped, while
		// slot 0 keeps its 3.
		press(screen, 1, false);
		assertEquals("0=3 stone | | dropped [2 stone]", state(player));
	}

	@Test
	void menuNoLongerUsableChangesNothing() {
		class_1703 menu = open(player, new class_1703() {
			@Override
			public boolean method_7597(class_3222 player) { return false; }
		}, chest());
		put(menu, 3, DIRT, 1);
		put(menu, 27, DIRT, 5);
		press(screen, 0, true);
		press(screen, 1, false);
		assertEquals("3=1 dirt | 27=5 dirt | dropped []", state(player));
	}
}
