/*
 * Picks one of three no-argument actions by kind. Kind 0 calls start() on an
 * AddPaymentMethodViewModel. Kind 1 invokes the a field of a PrimaryButton.a_2.a_3 target. Any
 * other kind sets an n0_2 holder to null.
 */
package app.notifications.ui;

import L0.n0_2;

import Wu.D_2;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

/** Backs several no-argument callbacks; {@code kind} selects which one runs. */
public final class PrimaryButtonThunk implements lv.a_2 {
    public final int kind;
    public final Object target;

    public PrimaryButtonThunk(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                ((AddPaymentMethodViewModel) this.target).start();
                break;
            case 1:
                PrimaryButton.a_2 buttonState = (PrimaryButton.a_2) this.target;
                // Other PrimaryButton.a_2 subtypes fall through and do nothing.
                if (buttonState instanceof PrimaryButton.a_2.a_3) {
                    ((PrimaryButton.a_2.a_3) this.target).a.invoke();
                    break;
                }
                break;
            default:
                ((n0_2) this.target).setValue(null);
                break;
        }
        return D_2.a;
    }
}
