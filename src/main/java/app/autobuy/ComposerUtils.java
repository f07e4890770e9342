package app.autobuy;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.Composer;

public final class ComposerUtils {

    public static ScopeUpdateScope commitFlags(final Composer composer,
                                      final boolean has0,
                                      final boolean has1) {
        // Ends the group (or node) for has0 first, then for has1; that order is kept.
        endGroupOrNode(composer, has0);
        endGroupOrNode(composer, has1);
        return composer.endRestartGroup();
    }

    private static void endGroupOrNode(final Composer composer, final boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
