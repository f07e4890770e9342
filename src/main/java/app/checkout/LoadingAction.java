/*
 * Two actions share this class, picked by kind: kind 0 starts payment on a CheckoutViewModel, and
 * any other kind opens the wallet through a DeepLinkNavigator. Each branch casts target, so target
 * must match the kind or the cast throws ClassCastException.
 */
package app.checkout;

import androidx.lifecycle.ViewModelKt;

import deeplink.DeepLinkNavigator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.button.ButtonState;

public final class LoadingAction implements Function0 {
    public final int kind;
    public final Object target;

    public LoadingAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    CheckoutViewModel viewModel = (CheckoutViewModel) target;
                    // isEmailEditable is read before the button state changes and is handed to
                    // StartPaymentContinuation, so the continuation gets the value as it stood
                    // when invoke ran.
                    boolean isEmailEditable = viewModel.isEmailEditable;
                    Kw.v0_2 buttonState = viewModel.buttonState;
                    ButtonState loading = ButtonState.Loading;
                    buttonState.k(null, loading);
                    Hw.g_2.c(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null,
                            new StartPaymentContinuation(viewModel, isEmailEditable, null), 2);
                    return Unit.INSTANCE;
                }
            default:
                ((DeepLinkNavigator) target).wallet.open();
                return Unit.INSTANCE;
        }
    }
}
