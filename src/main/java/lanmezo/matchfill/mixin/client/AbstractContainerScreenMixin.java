/*
 * After a container screen's own init finishes, adds two 20 by 20 buttons just past its right
 * edge, except on two screen types that are skipped. One button, at a fixed offset from the top,
 * sends a sort request; the other, placed from the screen's bottom, sends a deposit request whose
 * flag is true when Shift is held. Both buttons only send packets, and the server handlers in
 * MatchFill do all the slot changes and sounds.
 */
package lanmezo.matchfill.mixin.client;

import lanmezo.matchfill.DepositPayload;
import lanmezo.matchfill.SortPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_481;
import net.minecraft.class_490;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_465.class)
public abstract class AbstractContainerScreenMixin extends class_437 {

    @Shadow
    protected int field_2776;

    @Shadow
    protected int field_2800;

    @Shadow
    protected int field_2792;

    @Shadow
    protected int field_2779;

    protected AbstractContainerScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    protected void onInit(CallbackInfo ci) {

        // Screens of type class_490 and class_481 get no buttons; the check casts through Object
        // because the mixin class itself is not a subtype of those classes at compile time.
        if ((Object) this instanceof class_490 || (Object) this instanceof class_481) {
            return;
        }

        // Left plus width puts the buttons just outside the right edge; for example, left 100 and
        // width 176 give x 276.
        int buttonX = this.field_2776 + this.field_2792;
        // This is worked from the bottom edge; for example, top 40 and a height (field_2779) of
        // 166 give 40 + 166 - 95 + 50 = 161.
        int depositButtonY = this.field_2800 + this.field_2779 - 95 + 50;
        // The sort button sits a fixed 35 pixels below the top edge, so top 40 gives y 75.
        int sortButtonY = this.field_2800 + 35;

        this.method_37063(class_4185.method_46430(class_2561.method_43470("\u2191"), (button) -> {
                    // Shift is read when the button is clicked rather than at init, so holding it
                    // at click time turns the request into deposit-all on the server.
                    boolean isShiftDown = class_437.method_25442();

                    ClientPlayNetworking.send(new DepositPayload(isShiftDown));
                })
                .method_46434(buttonX, depositButtonY, 20, 20)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Deposit Matching Items")))
                .method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("\u2635"), (button) -> {
            ClientPlayNetworking.send(new SortPayload());
        })
                .method_46434(buttonX, sortButtonY, 20, 20)
                .method_46436(class_7919.method_47407(class_2561.method_43470("Sort Items")))
                .method_46431());
    }
}
