/*
 * Same shape as IndexedLambdaA, but it calls NotificationsScreenKt.Indicator with the captured
 * index and action, the first argument as L0.h_2, and L0_2.a(1). The second argument must be an
 * Integer.
 */
package account.summary;

import L0.L0_2;

import Wu.D_2;

/**
 * Composable lambda that renders the indicator for the captured index.
 */
public final class IndexedLambdaB implements lv.o_2 {

    public final int index;
    public final lv.a_2 action;

    public IndexedLambdaB(int index, int flags, lv.a_2 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        L0.h_2 composer = (L0.h_2) o;

        ((Integer) (Object) o2).intValue();
        int changed = L0_2.a(1);
        NotificationsScreenKt.Indicator(this.index, this.action, composer, changed);
        return D_2.a;
    }
}
