/*
 * Composable callback that calls PlaceholderKt.SkeletonList with the captured modifier, enabled
 * flag and ints, plus the Composer it receives. The second argument must be a non-null Integer,
 * since it is cast and then discarded.
 */
package app.sellcard;

import runtime.Composer;
import runtime.ComposerUtils;

import androidx.compose.ui.d_2;

import functions.Function2;

import lang.Unit;

public final class BooleanComposableLambda implements Function2 {

    public final d_2 modifier;
    public final boolean enabled;
    public final int changed;
    public final int changedBits;
    public final int defaultBits;

    public BooleanComposableLambda(d_2 modifier, boolean enabled, int changed, int changedBits, int defaultBits) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Integer)obj2).getClass();
        // OR-ing 1 into changedBits always sets the lowest bit before updateChangedFlags, e.g. 4
        // becomes 5; defaultBits goes through untouched.
        PlaceholderKt.SkeletonList(modifier, enabled, changed, (Composer)composer, ComposerUtils.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
