/*
 * Maps an integer code to one zero-argument action, so one class can serve as several callbacks;
 * invoke always returns Unit.
 */
package app.sell.compose;

import androidx.lifecycle.ViewModelKt;

import coroutines.BuildersKt;

import lang.Unit;

import tasks.Function0;

public final class ActionRunner implements Function0 {
    public final int action;
    public final Object target;

    public ActionRunner(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                CartPricingInfoViewModel cartPricingInfoViewModel = (CartPricingInfoViewModel) this.target;
                // Launches the pricing-info load in the view model's scope on its IO dispatcher,
                // so the work ends with the view model and stays off the caller's thread.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cartPricingInfoViewModel), cartPricingInfoViewModel.dispatchers.io, null, new LoadPricingInfoCoroutine(cartPricingInfoViewModel, null), 2);
                break;
            // Any other code treats the target as a Function0 and forwards the call.
            default:
                ((Function0) this.target).invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
