/*
 * Two-way callback. Kind 0 returns the result of e on a PaymentLauncherContract.a_2. Any other
 * kind gets an object through field f of a manage b_2, calls a on it with a fixed constant and
 * returns Unit.
 */
package app.paymentresult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.stripe.android.payments.paymentlauncher.PaymentLauncherContract;

public final class ManageStateAction implements Function0 {
    private final int kind;
    private final Object target;

    public ManageStateAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Any nonzero kind, including negative values, takes this branch; only kind 0 reaches the
        // return below.
        if (kind != 0) {
            ((com.stripe.android.paymentelement.embedded.manage.b_2) target).f.get()
                .a(com.stripe.android.paymentelement.embedded.manage.g_2.a_2.a_3.a);
            return Unit.INSTANCE;
        }
        return ((PaymentLauncherContract.a_2) target).e();
    }
}
