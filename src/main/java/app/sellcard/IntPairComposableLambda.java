/*
 * Composable callback that calls PlaceholderKt.SmallIcon with the captured modifier and the
 * Composer passed in. changed gets its lowest bit forced on before updateChangedFlags, for example
 * 2 becomes 3, and flags is passed through unchanged.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.d_2;

import functions.Function2;

import lang.Unit;

public final class IntPairComposableLambda implements Function2 {

    public final d_2 modifier;
    public final int changed;
    public final int flags;

    public IntPairComposableLambda(int changed, int flags, d_2 modifier) {
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        PlaceholderKt.SmallIcon(modifier, (Composer)composer, ComposerUtils.updateChangedFlags(changed | 1), flags);
        return Unit.INSTANCE;
    }
}
