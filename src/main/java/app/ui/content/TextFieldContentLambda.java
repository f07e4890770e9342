/*
 * Captures a b_2 label, two strings, a modifier and a key, and on invoke calls
 * ContentComposables.textField with them, the h_2 and L0_2.a(key | 1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import T0.b_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.o_2;

public final class TextFieldContentLambda implements o_2 {
    public final b_2 label;
    public final String value;
    public final String placeholder;
    public final d_2 modifier;
    public final int key;

    /**
     * value and placeholder are both String, so passing them in the wrong order compiles and shows
     * each in the other's place.
     */
    public TextFieldContentLambda(b_2 label, String value, String placeholder, d_2 modifier, int key) {
        this.label = label;
        this.value = value;
        this.placeholder = placeholder;
        this.modifier = modifier;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // key | 1 sets bit 0: 6 becomes 7.
        ContentComposables.textField(this.label, this.value, this.placeholder, this.modifier, (h_2) composer, L0_2.a(this.key | 1));
        return D_2.a;
    }
}
