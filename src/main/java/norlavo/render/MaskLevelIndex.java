/*
 * Builds a table once, when the class loads, that maps each MaskLevel ordinal to case numbers 1 to
 * 3 for LIGHT, MEDIUM and CONSERVATIVE.
 */
package norlavo.render;

import com.amplitude.android.sessionreplay.config.MaskLevel;

// Switch-case indices for MaskLevel ordinals.
public abstract class MaskLevelIndex {
    public static final int[] $SwitchMap$com$amplitude$android$norlavo$config$MaskLevel;

    static {
        // The table is sized to all MaskLevel constants. Any slot not set below keeps 0, and a
        // constant missing at run time is skipped because NoSuchFieldError is caught.
        int[] iArr = new int[MaskLevel.values().length];
        try {
            iArr[MaskLevel.LIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MaskLevel.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MaskLevel.CONSERVATIVE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$amplitude$android$norlavo$config$MaskLevel = iArr;
    }
}
