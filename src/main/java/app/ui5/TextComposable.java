/*
 * Replays one IconLabel.LabelWithIcon call with the captured text, resource id and style. On
 * invoke it passes the current composer, the captured change flags with their lowest bit set
 * through L0_2.a (6 becomes 7), and the mask unchanged.
 */
package app.ui5;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

public final class TextComposable implements o_2 {
    public final TextStyle style;
    public final Integer resourceId;
    public final String text;
    public final int changed;
    public final int mask;

    public TextComposable(String str, Integer num, TextStyle textStyle, int i, int j) {
        this.text = str;
        this.resourceId = num;
        this.style = textStyle;
        this.changed = i;
        this.mask = j;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        h_2 composer1 = (h_2) composer;
        IconLabel.LabelWithIcon(this.text, this.resourceId, this.style, composer1, L0_2.a(this.changed | 1), this.mask);
        return D_2.a;
    }
}
