/*
 * Captures all eighteen inputs of FormComponents.SliderComponent so the component can be drawn
 * again from a two-argument composer callback. invoke passes each stored value in its original
 * order and adds only the composer and the bits derived from flags. Nothing is checked or changed
 * along the way, so any edit to SliderComponent's parameter list has to be mirrored in the
 * constructor, the fields and this call.
 */
package app.otp;

import L0.Composer;
import L0.L0_2;
import N1.I_2;
import N1.W_2;
import W1.p_2;
import Wu.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import lv.Function2;
import t0.B0_2;
import t0.C0_2;

public final class SliderLambda implements Function2 {
    public final I_2 state;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String hint;
    public final ExpandableState colors;
    public final boolean checked;
    public final boolean interactive;
    public final String suffix;
    public final boolean singleLine;
    public final Modifier modifier;
    public final W_2 keyboard;
    public final p_2 textStyle;
    public final C0_2 colorsHolder;
    public final B0_2 shape;
    public final Function1 onChange;
    public final Function1 onFocus;
    /**
     * Only used to derive the bits passed after the composer; it is never forwarded as an ordinary
     * argument.
     */
    public final int flags;

    public SliderLambda(I_2 state, boolean enabled, boolean readOnly, String label, String hint, ExpandableState colors, boolean checked, boolean interactive, String suffix, boolean singleLine, Modifier modifier, W_2 keyboard, p_2 textStyle, C0_2 colorsHolder, B0_2 shape, Function1 onChange, Function1 onFocus, int flags) {
        this.state = state;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.label = label;
        this.hint = hint;
        this.colors = colors;
        this.checked = checked;
        this.interactive = interactive;
        this.suffix = suffix;
        this.singleLine = singleLine;
        this.modifier = modifier;
        this.keyboard = keyboard;
        this.textStyle = textStyle;
        this.colorsHolder = colorsHolder;
        this.shape = shape;
        this.onChange = onChange;
        this.onFocus = onFocus;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // This call only checks that the second argument is non-null; if it is null, a
        // NullPointerException is thrown before the component is drawn.
        changed.getClass();
        // Example: flags 10 becomes 11 before L0_2.a, and the result is passed as the last
        // argument.
        int bits = L0_2.a(flags | 1);
        // The argument order follows the constructor order exactly, so mixing up neighbouring
        // values of the same type, such as label, hint and suffix or onChange and onFocus, would
        // still compile.
        FormComponents.SliderComponent(state, enabled, readOnly, label, hint, colors, checked, interactive, suffix, singleLine, modifier, keyboard, textStyle, colorsHolder, shape, onChange, onFocus, c, bits);
        return Unit.INSTANCE;
    }
}
