/*
 * No-argument action that, each time it runs, reads the call to action from the payment completed
 * screen and passes it to the stored handler, then returns Unit.
 */
package checkout.payment;

import base.Unit;
import com.dallaza.android.core.model.CallToAction;
import com.dallaza.android.core.model.checkout.PaymentCompletedScreen;
import kotlin.jvm.functions.Function1;
import tasks.Function0;

public final class CallToActionAction implements Function0 {
    public final PaymentCompletedScreen screen;
    public final Function1 onCallToAction;

    public CallToActionAction(Function1 onCallToAction, PaymentCompletedScreen screen) {
        this.onCallToAction = onCallToAction;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        // Read on every invoke rather than captured when the action is built.
        CallToAction callToAction = screen.getCallToAction();
        onCallToAction.invoke(callToAction);
        return Unit.INSTANCE;
    }
}
