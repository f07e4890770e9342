/*
 * Keeps a modifier and a string and on invoke calls ContentComposables.textContent with L0_2.a(1),
 * the h_2, the modifier and the text, in that order.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import androidx.compose.ui.d_2;
import lv.o_2;

public final class TextContentLambda implements o_2 {
    public final String text;
    public final d_2 modifier;

    /**
     * The string comes last in the parameter list, after the int and the modifier.
     */
    public TextContentLambda(int changed, d_2 modifier, String text) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        ContentComposables.textContent(L0_2.a(1), (h_2) composer, this.modifier, this.text);
        return D_2.a;
    }
}
