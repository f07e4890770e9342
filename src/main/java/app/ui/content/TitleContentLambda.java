/*
 * Keeps a title string and, on invoke with an h_2 and an Integer, calls
 * AdditionalInfoState.titleContent with it and L0_2.a(1).
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.o_2;

public final class TitleContentLambda implements o_2 {
    public final String title;

    public TitleContentLambda(String title, int changed) {
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AdditionalInfoState.titleContent(this.title, (h_2) composer, L0_2.a(1));
        return D_2.a;
    }
}
