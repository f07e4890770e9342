/*
 * Two-argument callback that, given a composer, passes its stored Throwable to
 * PaymentCardScreenKt.showError.
 */
package app.checkout2;

public final class ErrorContentLambda implements lv.o_2 {
    public final Throwable error;

    /**
     * changed is dropped; only error is kept.
     */
    public ErrorContentLambda(int changed, Throwable error) {
        this.error = error;
    }

    @Override // lv.o_2
    public final Object invoke(Object obj, Object changedObj) {
        L0.h_2 composer = (L0.h_2) obj;
        ((Integer) changedObj).getClass();
        int changedFlags = L0.L0_2.a(1);
        PaymentCardScreenKt.showError(this.error, composer, changedFlags);
        return Wu.D_2.a;
    }
}
