/*
 * Empty client-to-server packet that only signals a sort request under the mod's "sort" id;
 * because it has no fields, its codec is built from one fixed instance rather than from field
 * readers.
 */
package lanmezo.matchfill;

import io.netty.buffer.ByteBuf;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

public record SortPayload() implements class_8710 {
    public static final class_8710.class_9154<SortPayload> TYPE = new class_8710.class_9154<>(class_2960.method_60655(MatchFill.MOD_ID, "sort"));
    public static final class_9139<ByteBuf, SortPayload> CODEC = class_9139.method_56431(new SortPayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() { return TYPE; }
}
