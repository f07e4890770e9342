package app.sellcard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class BooleanComposableLambda implements Function2 {

    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int changedBits;
    public final int defaultBits;

    /**
     * changed is forwarded as a plain argument. changedBits is what becomes the updated flags.
     */
    public BooleanComposableLambda(Modifier modifier, boolean enabled, int changed, int changedBits, int defaultBits) {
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
        // OR-ing 1 sets the lowest bit of changedBits, so 4 becomes 5. defaultBits is passed
        // unchanged.
        PlaceholderKt.SkeletonList(modifier, enabled, changed, (Composer)composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1), defaultBits);
        return Unit.INSTANCE;
    }
}
