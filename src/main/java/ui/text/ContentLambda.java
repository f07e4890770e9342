/*
 * Renders emphasized themed text from a stored string and disabled flag. On invoke it takes the
 * first argument as the h_2 composer and passes the text, flag, composer and L0_2.a of the stored
 * change flags to ThemedText.themedTextEmphasis.
 */
package ui.text;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

public final class ContentLambda implements o_2 {
    public final boolean $disabled;
    public final String $text;
    public final int $$changed;

    public ContentLambda(final int changed, final String text, final boolean disabled) {
        this.$text = text;
        this.$disabled = disabled;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final h_2 composer = (h_2) obj;
        ((Integer) obj2).intValue();
        // The stored flags are ORed with 0x1 before L0_2.a, so a stored 4 becomes 5 and a stored 5
        // stays 5.
        final int updateChangedFlags = L0_2.a(this.$$changed | 0x1);
        ThemedText.themedTextEmphasis(this.$text, this.$disabled, composer, updateChangedFlags);
        return D_2.a;
    }
}
