package app.ixvitor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class StringBooleanComposable implements Function2 {
    public final String text;
    public final boolean enabled;

    /**
     * The leading int is not stored. invoke always passes the fixed value 49 to RecomposeScopeImplKt.updateChangedFlags, whatever
     * the caller gave.
     */
    public StringBooleanComposable(int unusedFlags, String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Composer composer = (Composer) left;
        ((Integer) right).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
        ProgressBars.LabelWithIcon(text, enabled, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
