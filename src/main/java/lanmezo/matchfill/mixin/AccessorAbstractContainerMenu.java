/*
 * Exposes the container menu's protected method_7616 so the deposit handler can push a stack into
 * the slot range from startIndex up to, but not including, endIndex.
 */
package lanmezo.matchfill.mixin;

import net.minecraft.class_1703;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1703.class)
public interface AccessorAbstractContainerMenu {
    @Invoker("method_7616")
    boolean invokeMoveItemStackTo(class_1799 stack, int startIndex, int endIndex, boolean fromLast);
}
