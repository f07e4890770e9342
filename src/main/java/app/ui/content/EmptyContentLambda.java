/*
 * Stateless wrapper whose invoke calls AdditionalInfoState.emptyContent with the given h_2 and
 * L0_2.a(1); its second argument must be an Integer.
 */
package app.ui.content;

import L0.L0_2;
import L0.h_2;
import Wu.D_2;
import lv.o_2;

public final class EmptyContentLambda implements o_2 {
    public EmptyContentLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AdditionalInfoState.emptyContent((h_2) composer, L0_2.a(1));
        return D_2.a;
    }
}
