package app.event.alerts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * The constructor takes changed first, unlike the field order. Callers must pass the int before
 * label and onClick.
 */
public final class ButtonContentLambda implements Function2 {

    public final String label;
    public final Function0 onClick;
    public final int changed;

    public ButtonContentLambda(int changed, String label, Function0 onClick) {
        this.label = label;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The second argument must be an Integer and is discarded. changed is passed to SectionHeader
     * with bit 1 forced on.
     */
    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        EltaRioFiltersKt.SectionHeader(this.label, this.onClick, (Composer) selection, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
