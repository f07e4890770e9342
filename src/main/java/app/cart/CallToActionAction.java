/*
 * Zero-argument callback chosen by kind. Kind 0 forwards the stored argument, cast to
 * CallToAction, to a one-argument function. Any other kind clears a DiscountCodeViewModel's
 * results and then runs an optional follow-up callback.
 */
package app.cart;

import com.dallaza.android.core.model.CallToAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.DiscountCodeViewModel;

public final class CallToActionAction implements Function0 {
    private final int kind;
    private final Object target;
    private final Object argument;

    public CallToActionAction(int i, Object target, Object argument) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((Function1) this.target).invoke((CallToAction) this.argument);
                return Unit.INSTANCE;
            // Here target must be a DiscountCodeViewModel and argument a Function0 or null.
            default:
                DiscountCodeViewModel viewModel = (DiscountCodeViewModel) this.target;
                Function0 callback = (Function0) this.argument;
                viewModel.clearResults();
                // A null argument is allowed and only skips the follow-up; the callback runs after
                // clearResults returns.
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
