/*
 * Client entry point whose initializer does nothing; the deposit and sort buttons come from the
 * client screen mixin instead.
 */
package lanmezo.matchfill;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class MatchFillClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {

    }
}
