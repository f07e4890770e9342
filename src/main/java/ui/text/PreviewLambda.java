/*
 * Renders the stored text through ThemedText.themedText, using the composer passed as the first
 * invoke argument and L0_2.a(1) as the flag value.
 */
package ui.text;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

public final class PreviewLambda implements o_2 {
    public final String $text;

    public PreviewLambda(String text, int changed) {
        this.$text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        h_2 composer = (h_2) obj;
        Integer number = (Integer) obj2;
        number.intValue();
        ThemedText.themedText(this.$text, composer, L0_2.a(1));
        return D_2.a;
    }
}
