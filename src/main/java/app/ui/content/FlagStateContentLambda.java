package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagStateContentLambda implements Function2 {
    public final boolean flagged;
    public final boolean enabled;
    public final Function0 content;
    public final int key;

    /**
     * flagged and enabled share a type, so swapping them at a call site still compiles.
     */
    public FlagStateContentLambda(int key, Function0 content, boolean flagged, boolean enabled) {
        this.flagged = flagged;
        this.enabled = enabled;
        this.content = content;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // key is passed first with its lowest bit set, ahead of the composer.
        ContentComposables.flagState(RecomposeScopeImplKt.updateChangedFlags(this.key | 1), (Composer) composer, this.content, this.flagged, this.enabled);
        return Unit.INSTANCE;
    }
}
