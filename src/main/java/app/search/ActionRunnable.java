/*
 * Runs one of two actions chosen by kind and returns D_2.a.
 */
package app.search;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class ActionRunnable implements lv.a_2 {
    public final int kind;
    public final Object target;

    public ActionRunnable(Object obj, int i10) {
        this.kind = i10;
        this.target = obj;
    }

    @Override // lv.a_2
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 needs a Function1 target, which is called with Boolean.TRUE.
            case 0:
                ((Function1) this.target).invoke(Boolean.TRUE);
                return D_2.a;
            // Every other kind needs an L0.l0_2 target and calls e with y() plus one, so 3 becomes
            // 4.
            default:
                L0.l0_2 intState = (L0.l0_2) this.target;
                intState.e(intState.y() + 1);
                return D_2.a;
        }
    }
}
