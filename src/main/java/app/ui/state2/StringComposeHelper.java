/*
 * Resolves resId to a string through D1.g_2.g with stringComposer, calling composer.L(key) before
 * the lookup and composer.T(flag) after it, in that order.
 */
package app.ui.state2;

import L0.i_2;

public final class StringComposeHelper {
    public static String buildLabel(i_2 composer, int key, int resId, i_2 stringComposer, boolean flag) {
        composer.L(key);
        String resolved = D1.g_2.g(stringComposer, resId);
        composer.T(flag);
        return resolved;
    }
}
