/*
 * Carries a single true-or-false request from the client's deposit button to the server, where it
 * selects between depositing every player stack and only the item types the container already
 * holds.
 */
package lanmezo.matchfill;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record DepositPayload(boolean depositAll) implements class_8710 {
    public static final class_8710.class_9154<DepositPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655(MatchFill.MOD_ID, "deposit"));
    /**
     * The codec encodes and decodes just the one boolean field, reading it through depositAll and
     * rebuilding the record with its constructor.
     */
    public static final class_9139<ByteBuf, DepositPayload> CODEC = class_9139.method_56434(
            class_9135.field_48547, DepositPayload::depositAll,
            DepositPayload::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
