package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class LabelContentLambda implements Function2 {
    public final Modifier modifier;
    public final String label;
    public final String hint;
    public final int flags;
    public final int key;

    /**
     * The parameter order (flags, key, modifier, label, hint) differs from the call order, and the
     * two ints are easy to swap.
     */
    public LabelContentLambda(int flags, int key, Modifier modifier, String label, String hint) {
        this.modifier = modifier;
        this.label = label;
        this.hint = hint;
        this.flags = flags;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // flags is passed unchanged, and only key gets its lowest bit set.
        ContentComposables.labelContent(this.modifier, this.label, this.hint, (Composer) composer, this.flags, RecomposeScopeImplKt.updateChangedFlags(this.key | 1));
        return Unit.INSTANCE;
    }
}
