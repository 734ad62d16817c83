/*
 * Registers two client-to-server packets and their server handlers, which both act on whatever
 * menu the player currently has open and first return early if method_7597 rejects the player for
 * that menu. Sort lifts the stacks out of the non-player, non-result slots, orders them by item
 * registry id and then count, and puts them back one per slot, swapping or dropping any stack no
 * slot will take. Deposit moves player-inventory stacks into the container's slot range, either
 * all of them or only item types the container already holds. Each handler ends by playing a sound
 * at the player.
 */
package lanmezo.matchfill;

import lanmezo.matchfill.mixin.AccessorAbstractContainerMenu;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1703;
import net.minecraft.class_1719;
import net.minecraft.class_1734;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MatchFill implements ModInitializer {
    public static final String MOD_ID = "matchfill";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("MatchFill is loading.");

        // Both payload types are registered with their codecs for the client-to-server direction
        // only, which lets the receivers below decode them.
        PayloadTypeRegistry.playC2S().register(DepositPayload.TYPE, DepositPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SortPayload.TYPE, SortPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(SortPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_1703 menu = player.field_7512;

                // Nothing is changed when method_7597 returns false for this player and menu.
                if (!menu.method_7597(player)) return;

                List<class_1735> containerSlots = new ArrayList<>();
                List<class_1799> stacksInChest = new ArrayList<>();

                // This first pass collects the slots to sort and lifts their stacks out, so every
                // collected slot is empty before any slot is refilled.
                for (class_1735 slot : menu.field_7761) {
                    // Result slots are left alone so their output is not copied into the container
                    if (slot.field_7871 != player.method_31548()
                            && !(slot instanceof class_1734) && !(slot instanceof class_1719)) {
                        class_1799 stack = slot.method_7677();

                        // Slots whose contents cannot be taken out or put back (such as output slots) are left alone
                        if (!slot.method_7674(player) || (!stack.method_7960() && !slot.method_7680(stack))) {
                            continue;
                        }

                        // A slot joins the pool even when it is empty, because it can still
                        // receive a stack later.
                        containerSlots.add(slot);

                        if (!stack.method_7960()) {
                            stacksInChest.add(slot.method_7677().method_7972());
                        }
                        // Clearing the slot here means each stack in the pool now lives only in
                        // the list until it is placed or dropped.
                        slot.method_7673(class_1799.field_8037);
                    }
                }

                // Sort by item registry id, then by count descending
                stacksInChest.sort((stackA, stackB) -> {
                    // Raw registry ids decide the order; for example, ids 5, 5 and 2 with counts
                    // 10, 64 and 3 sort to (2,3), (5,64), (5,10).
                    int idA = class_7923.field_41178.method_10206(stackA.method_7909());
                    int idB = class_7923.field_41178.method_10206(stackB.method_7909());

                    if (idA != idB) {
                        return Integer.compare(idA, idB);
                    }

                    return Integer.compare(stackB.method_7947(), stackA.method_7947());
                });

                // Each slot takes at most one stack; a stack that finds no slot, by item rules
                // or stack limit, is dropped at the player.
                boolean[] filled = new boolean[containerSlots.size()];
                // Stacks are placed in sorted order, so earlier stacks take the lowest-index slots
                // that accept them and the container fills from its first slot.
                for (int i = 0; i < stacksInChest.size(); i++) {
                    class_1799 sortedStack = stacksInChest.get(i);
                    boolean placed = false;
                    for (int j = 0; j < containerSlots.size(); j++) {
                        class_1735 target = containerSlots.get(j);
                        // A slot fits only if it is still free, accepts the item, and its limit
                        // for that stack covers the whole count; stacks are never split, so a
                        // stack of 64 skips a slot whose limit is 16.
                        if (!filled[j] && target.method_7680(sortedStack)
                                && sortedStack.method_7947() <= target.method_7676(sortedStack)) {
                            target.method_7673(sortedStack);
                            filled[j] = true;
                            placed = true;
                            break;
                        }
                    }
                    // Else a taken slot that fits it hands its stack on to a free slot, as fuel in a furnace's input does.
                    for (int k = 0; !placed && k < containerSlots.size(); k++) {
                        class_1735 taken = containerSlots.get(k);
                        class_1799 moved = taken.method_7677();
                        for (int j = 0; !placed && j < containerSlots.size(); j++) {
                            class_1735 target = containerSlots.get(j);
                            // The swap needs both halves: j is free and takes k's stack whole, and
                            // k takes the new stack whole. For example, if slot 0 takes anything,
                            // slot 1 takes only fuel, and fuel landed in slot 0 first, a later
                            // non-fuel stack moves the fuel to slot 1 and takes slot 0.
                            if (!filled[j] && target.method_7680(moved) && moved.method_7947() <= target.method_7676(moved)
                                    && taken.method_7680(sortedStack) && sortedStack.method_7947() <= taken.method_7676(sortedStack)) {
                                target.method_7673(moved);
                                taken.method_7673(sortedStack);
                                // Only j is marked here, and setting placed ends both loops after
                                // this one swap.
                                placed = filled[j] = true;
                            }
                        }
                    }
                    // Anything still unplaced goes through method_7328, so no stack lifted out in
                    // the first pass simply vanishes.
                    if (!placed) {
                        player.method_7328(sortedStack, false);
                    }
                }

                // This sound plays once per sort at the player's position, whether or not anything
                // moved.
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_14982, class_3419.field_15248, 0.5f, 1.5f);

                // This runs last, so the client is brought up to date only after every slot write
                // is final.
                menu.method_7623();
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(DepositPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_1703 menu = player.field_7512;

                // This is the same usability check as in the sort handler.
                if (!menu.method_7597(player)) return;

                Set<class_1792> itemsInContainer = new HashSet<>();
                List<class_1735> containerSlots = new ArrayList<>();
                List<class_1735> playerSlots = new ArrayList<>();

                // Unlike sort, this pass does not check whether container slots can be taken from
                // or put into; acceptance is tested per stack below with method_7680.
                for (class_1735 slot : menu.field_7761) {
                    if (slot.field_7871 != player.method_31548()) {
                        if (!(slot instanceof class_1734) && !(slot instanceof class_1719)) {
                            containerSlots.add(slot);

                            if (!slot.method_7677().method_7960()) {
                                // Item types are recorded before anything moves, so the set of
                                // matching items stays fixed for the whole request.
                                itemsInContainer.add(slot.method_7677().method_7909());
                            }
                        }
                    } else {
                        // If it's the player's inventory, add it to the deposit pool
                        playerSlots.add(slot);
                    }
                }

                // With no container slots there is no range to move into, and the get(0) below
                // would fail.
                if (containerSlots.isEmpty()) return;

                // The range assumes the container slots are contiguous in menu order, with
                // field_7874 as each slot's menu index and an exclusive end. For example, 27 chest
                // slots at indexes 0 to 26 give start 0 and end 27.
                int containerStart = containerSlots.get(0).field_7874;
                int containerEnd = containerSlots.get(containerSlots.size() - 1).field_7874 + 1;

                for (class_1735 pSlot : playerSlots) {
                    class_1799 stackToMove = pSlot.method_7677();

                    if (stackToMove.method_7960()) continue;

                    // With the flag false, only item types already in the container move; with it
                    // true (Shift held on the client), every non-empty player stack is tried.
                    boolean shouldMove = payload.depositAll() || itemsInContainer.contains(stackToMove.method_7909());

                    if (shouldMove) {
                        // At least one container slot must accept the item or the move is skipped;
                        // this tests acceptance only, not free space.
                        boolean canBePlacedInContainer = false;
                        for (class_1735 cSlot : containerSlots) {
                            if (cSlot.method_7680(stackToMove)) {
                                canBePlacedInContainer = true;
                                break;
                            }
                        }

                        // The slot's own stack object is passed, so whatever the call moves comes
                        // out of the player's slot; false fills the range from its first index
                        // upward.
                        if (canBePlacedInContainer) {
                            ((AccessorAbstractContainerMenu) menu).invokeMoveItemStackTo(
                                    stackToMove, containerStart, containerEnd, false);
                        }
                    }
                }

                // This sound plays once per request that gets this far, at volume 1.0 and pitch
                // 1.2, even when nothing moved.
                player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                        class_3417.field_34375, class_3419.field_15248, 1.0f, 1.2f);
            });
        });

        LOGGER.info("Matchfill has loaded!");
    }
}
