/*
 * Stores title, subtitle, width and flags, and on invoke calls AdditionalInfoState.Label with them
 * and the L0.h_2 argument.
 */
package app.ui.content;

import L0.L0_2;

public final class LabelComposable
implements lv.o_2 {
    public final int flags;
    public final float width;
    public final String title;
    public final String subtitle;

    public LabelComposable(String string, String string2, float f, int n) {
        this.title = string;
        this.subtitle = string2;
        this.width = f;
        this.flags = n;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        object = (L0.h_2)object;
        ((Number)object2).intValue();
        // The lowest bit is forced on, so flags 4 becomes 5 before L0_2.a; the second invoke
        // argument is ignored.
        object2 = L0_2.a(this.flags | 1);
        AdditionalInfoState.Label(this.title, this.subtitle, this.width, (L0.h_2)object, (int)object2);
        return Wu.D_2.a;
    }
}
