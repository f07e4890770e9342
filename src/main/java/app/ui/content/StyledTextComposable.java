/*
 * Holds the arguments of AdditionalInfoState.StyledText and forwards them, with the L0.h_2 passed
 * to invoke, each time invoke runs, returning Wu.D_2.a.
 */
package app.ui.content;

import L0.L0_2;

import app.ui.style.TextStyles;

public final class StyledTextComposable
implements lv.o_2 {
    public final lv.a_2 content;
    public final TextStyles.TextStyle2 style;
    public final float elevation;
    public final int flags;
    public final String text;
    public final boolean enabled;

    public StyledTextComposable(TextStyles.TextStyle2 textStyle2, boolean bl, String string, float f, lv.a_2 function0, int n) {
        this.style = textStyle2;
        this.enabled = bl;
        this.text = string;
        this.elevation = f;
        this.content = function0;
        this.flags = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        object = (L0.h_2)object;
        ((Number)object2).intValue();
        // Sets the lowest bit of flags, so 0 becomes 1 and 6 becomes 7, before L0_2.a; the boxed
        // second invoke argument is read and dropped.
        object2 = L0_2.a(this.flags | 1);
        AdditionalInfoState.StyledText(this.style, this.enabled, this.text, this.elevation, this.content, (L0.h_2)object, (int)object2);
        return Wu.D_2.a;
    }
}
