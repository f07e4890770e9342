/*
 * Reads the number's int value without keeping it, then starts two replaceable groups on the
 * composer, keyed first by changedFlags and then by defaultFlags.
 */
package ui.button;

import androidx.compose.runtime.Composer;

public final class ParamsUpdater {
    public static void recordRange(Number value, Composer composer, int changedFlags, int defaultFlags) {
        value.intValue();
        composer.startReplaceableGroup(changedFlags);
        composer.startReplaceableGroup(defaultFlags);
    }
}
