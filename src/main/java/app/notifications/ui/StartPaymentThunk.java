package app.notifications.ui;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StartPaymentThunk implements Function0 {
    public final AddPaymentMethodViewModel addPaymentMethodViewModel;

    public StartPaymentThunk(AddPaymentMethodViewModel addPaymentMethodViewModel) {
        this.addPaymentMethodViewModel = addPaymentMethodViewModel;
    }

    @Override
    public Object invoke() {
        // Every invocation calls start() once, the same effect as PrimaryButtonThunk with kind 0.
        this.addPaymentMethodViewModel.start();
        return Unit.INSTANCE;
    }
}
