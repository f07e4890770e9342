/*
 * Callback that runs one of two stored actions based on the checkout state captured at
 * construction. The state is not re-read, so it reflects the value at the moment the action was
 * built.
 */
package app.checkout.ui;

import kotlin.NoWhenBranchMatchedException;

import lang.Unit;

public final class ConditionalAction implements tasks.Function0 {
    public final tasks.Function0 onFailure;
    public final tasks.Function0 onSuccess;
    public final CheckoutState state;

    public ConditionalAction(CheckoutState checkoutState, tasks.Function0 function0, tasks.Function0 function02) {
        this.state = checkoutState;
        this.onSuccess = function0;
        this.onFailure = function02;
    }

    @Override
    public final Object invoke() {
        CheckoutState checkoutState = this.state;
        if (checkoutState instanceof CheckoutState.Success) {
            this.onSuccess.invoke();
        } else {
            // Any state other than Success or Failure throws NoWhenBranchMatchedException, so a
            // new CheckoutState subtype needs its own branch here.
            if (!(checkoutState instanceof CheckoutState.Failure)) {
                throw new NoWhenBranchMatchedException();
            }
            this.onFailure.invoke();
        }
        return Unit.INSTANCE;
    }
}
