/*
 * Two-argument callback with two modes chosen by kind. Kind 0 renders
 * PaymentCardScreenKt.ConfirmDialog from two actions, and any other kind passes target and source
 * to p4.u_2.b.
 */
package app.checkout2;

public final class DualModeContentLambda implements lv.o_2 {
    public final int kind;
    public final Object target;
    public final Wu.g_2 source;

    /**
     * changed is not stored. source is typed Wu.g_2 but is cast to whatever type the chosen kind
     * needs.
     */
    public DualModeContentLambda(Object target, Wu.g_2 source, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        switch (this.kind) {
            case 0:
                L0.h_2 composer = (L0.h_2) obj;
                ((Integer) changedObj).getClass();
                // This branch runs the constant 7 through L0.L0_2.a, while the other branch uses
                // 1.
                PaymentCardScreenKt.ConfirmDialog((lv.a_2) this.target, (lv.a_2) this.source, composer, L0.L0_2.a(7));
                return Wu.D_2.a;
            default:
                L0.h_2 otherComposer = (L0.h_2) obj;
                ((Integer) changedObj).getClass();
                p4.u_2.b((V0.g_2) this.target, (T0.b_2) this.source, otherComposer, L0.L0_2.a(1));
                return Wu.D_2.a;
        }
    }
}
