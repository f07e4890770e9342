/*
 * Captures a modifier, a TextStyle2, five boolean flags and two a_2 callbacks. On invoke it
 * forwards them unchanged to ContentComposables.toggleStateContent, adding the caller's h_2 and
 * L0_2.a(7).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.a_2;
import lv.o_2;
import style.model.TextStyle2;

public final class ToggleStateContentLambda implements o_2 {
    public final d_2 modifier;
    public final TextStyle2 style;
    public final boolean checked;
    public final boolean enabled;
    public final boolean indeterminate;
    public final boolean readOnly;
    public final boolean visible;
    public final a_2 onChange;
    public final a_2 onDismiss;

    /**
     * checked, enabled, indeterminate, readOnly and visible are five consecutive booleans, so any
     * reordering at a call site compiles but flips the wrong state. The same applies to onChange
     * and onDismiss.
     */
    public ToggleStateContentLambda(d_2 modifier, TextStyle2 style, boolean checked, boolean enabled, boolean indeterminate, boolean readOnly, boolean visible, a_2 onChange, a_2 onDismiss, int changed) {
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
        // The last argument is always L0_2.a(7), whatever Integer invoke receives.
        ContentComposables.toggleStateContent(this.modifier, this.style, this.checked, this.enabled, this.indeterminate, this.readOnly, this.visible, this.onChange, this.onDismiss, (h_2) composer, L0_2.a(7));
        return D_2.a;
    }
}
