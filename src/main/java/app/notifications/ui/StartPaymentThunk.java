/*
 * Calls start() on the stored AddPaymentMethodViewModel on every invocation and returns D_2.a; it
 * does the same as kind 0 of PrimaryButtonThunk.
 */
package app.notifications.ui;

import Wu.D_2;

public final class StartPaymentThunk implements lv.a_2 {
    public final AddPaymentMethodViewModel addPaymentMethodViewModel;

    public StartPaymentThunk(AddPaymentMethodViewModel addPaymentMethodViewModel) {
        this.addPaymentMethodViewModel = addPaymentMethodViewModel;
    }

    @Override
    public Object invoke() {
        this.addPaymentMethodViewModel.start();
        return D_2.a;
    }
}
