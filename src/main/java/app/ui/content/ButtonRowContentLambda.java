/*
 * Holds a modifier, a text style and four callbacks, and on invoke hands all six unchanged to
 * CloseDialogLambda.buttonRow together with the caller's h_2.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.a_2;
import lv.o_2;
import style.model.TextStyle2;

public final class ButtonRowContentLambda implements o_2 {
    public final d_2 modifier;
    public final TextStyle2 style;
    public final a_2 onPrimary;
    public final a_2 onSecondary;
    public final a_2 onTertiary;
    public final a_2 onDismiss;

    public ButtonRowContentLambda(d_2 modifier, TextStyle2 style, a_2 onPrimary, a_2 onSecondary, a_2 onTertiary, a_2 onDismiss, int changed) {
        this.modifier = modifier;
        this.style = style;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.onDismiss = onDismiss;
    }

    /**
     * The first argument must be an h_2 and the second an Integer, or the casts below throw
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // buttonRow always receives L0_2.a(7), whatever Integer the caller passed.
        CloseDialogLambda.buttonRow(this.modifier, this.style, this.onPrimary, this.onSecondary, this.onTertiary, this.onDismiss, (h_2) composer, L0_2.a(7));
        return D_2.a;
    }
}
