/*
 * Captures every argument of OtpInputKt.OtpRow so the row can be drawn again from a two-argument
 * composer callback. invoke passes the stored values on unchanged and adds only the composer. The
 * one exception is flags: it is ORed with 1, run through L0_2.a, and the result is passed as the
 * bits argument.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import I1.T_2;
import Wu.Unit;
import d1.E_2;
import f1.J0_2;
import androidx.compose.ui.Modifier;
import lv.Function2;

public final class BorderLambda implements Function2 {
    public final boolean enabled;
    public final BorderConfig controller;
    public final Modifier modifier;
    public final J0_2 painter;
    public final T_2 alignment;
    public final float width;
    public final float height;
    public final String label;
    public final BorderShape shape;
    public final E_2 textStyle;
    public final int flags;
    public final int maxLines;

    public BorderLambda(boolean enabled, BorderConfig controller, Modifier modifier, J0_2 painter, T_2 alignment, float width, float height, String label, BorderShape shape, E_2 textStyle, int flags, int maxLines) {
        this.enabled = enabled;
        this.controller = controller;
        this.modifier = modifier;
        this.painter = painter;
        this.alignment = alignment;
        this.width = width;
        this.height = height;
        this.label = label;
        this.shape = shape;
        this.textStyle = textStyle;
        this.flags = flags;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // This call only checks that the second argument is non-null; if it is null, a
        // NullPointerException is thrown before anything is drawn.
        changed.getClass();
        // Example: flags 6 becomes 7 before it reaches L0_2.a, while flags 7 already has bit 0 set
        // and goes through as 7.
        int bits = L0_2.a(flags | 1);
        // maxLines comes after the composer and bits, following OtpRow's parameter order rather
        // than the order of the fields.
        OtpInputKt.OtpRow(enabled, controller, modifier, painter, alignment, width, height, label, shape, textStyle, c, bits, maxLines);
        return Unit.INSTANCE;
    }
}
