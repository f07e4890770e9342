package app.ui.state2;

import androidx.compose.runtime.Composer;

public final class StringComposeHelper {
    public static String buildLabel(Composer composer, int key, int resId, Composer stringComposer, boolean flag) {
        // The lookup sits between composer.L and composer.T; keep this order.
        composer.startReplaceGroup(key);
        String resolved = D1.g_2.g(stringComposer, resId);
        composer.T(flag);
        return resolved;
    }
}
