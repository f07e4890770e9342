/*
 * Closes the composer's current replace group, opens a new one keyed by key, and returns
 * Composer.changed for calculation, so the caller must already be inside a replace group.
 */
package app.ui.content;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class RememberedKeyHelper {
    public static boolean rememberedKeyChanged(int key, Composer composer, Function0 calculation) {
        composer.endReplaceGroup();
        composer.startReplaceGroup(key);
        return composer.changed(calculation);
    }
}
