/*
 * Lets code outside the container screen class read three protected layout fields through getters
 * named for left position, image width and top position.
 */
package lanmezo.matchfill.mixin.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_465;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public interface AbstractContainerScreenAccessor {
    @Accessor("field_2776")
    int getLeftPos();

    @Accessor("field_2792")
    int getImageWidth();

    @Accessor("field_2800")
    int getTopPos();
}
