/*
 * Two continue-button handlers share this class, and the constructor that runs fixes kind: the
 * cart constructor sets 0 and the country constructor sets 1. The cart path shows loading, then
 * either sets the second state to true when no payment method exists or calls onContinue on the
 * cart view model. The country path checks a text state and either writes an error message or
 * launches the view model's continue coroutine on its I/O dispatcher.
 */
package app.cart;

import android.content.Context;

import app.payment2.CartState;
import runtime.MutableState;
import stdlib.Unit;
import ui.button.ButtonState;
import userdetails.verification.country.CountryViewModel;
import userdetails.verification.country.OnContinueContinuation;

public final class SubmitActionLambda implements tasks.Function0 {
    public final int kind;
    /**
     * For kind 1 these names do not fit: loading holds the entered text and hasPayment receives
     * the error message.
     */
    public final MutableState loading;
    public final MutableState hasPayment;
    public final Object context;
    public final androidx.lifecycle.m0_2 viewModel;

    public SubmitActionLambda(
            MutableState loading, CartState.Active context, MutableState hasPayment, CartViewModel viewModel) {
        this.kind = 0;
        this.loading = loading;
        this.context = context;
        this.hasPayment = hasPayment;
        this.viewModel = viewModel;
    }

    public SubmitActionLambda(MutableState loading, MutableState hasPayment, Context context, CountryViewModel viewModel) {
        this.kind = 1;
        this.loading = loading;
        this.hasPayment = hasPayment;
        this.context = context;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                CartState.Active state = (CartState.Active) context;
                CartViewModel vm = (CartViewModel) viewModel;

                // The button shows loading even when no payment method exists and no continue call
                // is made.
                loading.setValue(ButtonState.Loading);
                if (state.cart.getPaymentMethod() == null) {
                    hasPayment.setValue(Boolean.TRUE);
                } else {
                    vm.onContinue();
                }
                return Unit.INSTANCE;
            }
            default: {
                Context ctx = (Context) context;
                CountryViewModel vm = (CountryViewModel) viewModel;

                CharSequence text = (CharSequence) loading.getValue();
                // Null and empty text are treated alike. For example, "" stores the resource error
                // text, while "DE" launches the coroutine.
                if (text == null || text.length() == 0) {
                    String msg = ctx.getString(2132017473);
                    hasPayment.setValue(msg);
                } else {
                    coroutines.BuildersKt.launch(androidx.lifecycle.n0_2.a(vm), vm.dispatchers.io, null, new OnContinueContinuation(vm, null), 2);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
