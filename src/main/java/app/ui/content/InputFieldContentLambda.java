/*
 * Captures the inputs of one AdditionalInfoState.inputFieldContent call and passes them through
 * unchanged on invoke: two strings, a float weight, an enabled flag, a style, a modifier and two
 * b_2 values. It adds the caller's h_2 and L0_2.a(key | 1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import T0.b_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.o_2;
import style.model.TextStyle2;

public final class InputFieldContentLambda implements o_2 {
    public final String value;
    public final String placeholder;
    public final float weight;
    public final boolean enabled;
    public final TextStyle2 style;
    public final d_2 modifier;
    public final b_2 label;
    public final b_2 trailingIcon;
    public final int key;

    /**
     * value and placeholder are both String, and label and trailingIcon are both b_2, so swapped
     * arguments at a call site compile without error.
     */
    public InputFieldContentLambda(String value, String placeholder, float weight, boolean enabled, TextStyle2 style, d_2 modifier, b_2 label, b_2 trailingIcon, int key) {
        this.value = value;
        this.placeholder = placeholder;
        this.weight = weight;
        this.enabled = enabled;
        this.style = style;
        this.modifier = modifier;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // key | 1 turns 2 into 3 and leaves 3 as 3.
        AdditionalInfoState.inputFieldContent(this.value, this.placeholder, this.weight, this.enabled, this.style, this.modifier, this.label, this.trailingIcon, (h_2) composer, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
