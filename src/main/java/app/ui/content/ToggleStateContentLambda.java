package app.ui.content;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import style.model.TextStyle2;

public final class ToggleStateContentLambda implements Function2 {
    public final Modifier modifier;
    public final TextStyle2 style;
    public final boolean checked;
    public final boolean enabled;
    public final boolean indeterminate;
    public final boolean readOnly;
    public final boolean visible;
    public final Function0 onChange;
    public final Function0 onDismiss;

    /**
     * Five consecutive booleans share one type, so swapped arguments still compile. changed is not
     * stored.
     */
    public ToggleStateContentLambda(Modifier modifier, TextStyle2 style, boolean checked, boolean enabled, boolean indeterminate, boolean readOnly, boolean visible, Function0 onChange, Function0 onDismiss, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.checked = checked;
        this.enabled = enabled;
        this.indeterminate = indeterminate;
        this.readOnly = readOnly;
        this.visible = visible;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // A fixed 7 is passed regardless of the changed values from the constructor or from
        // invoke.
        ContentComposables.toggleStateContent(this.modifier, this.style, this.checked, this.enabled, this.indeterminate, this.readOnly, this.visible, this.onChange, this.onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
