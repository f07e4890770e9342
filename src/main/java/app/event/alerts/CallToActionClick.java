/*
 * Wraps a Function1 and a CallToAction into a no-argument action that hands the CallToAction to
 * the handler when invoked.
 */
package app.event.alerts;

import com.dallaza.android.core.model.CallToAction;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallToActionClick implements Function0 {
    public final CallToAction $callToAction;
    public final Function1 $onClick;

    public CallToActionClick(Function1 function1, CallToAction callToAction) {
        this.$onClick = function1;
        this.$callToAction = callToAction;
    }

    @Override
    public final Object invoke() {
        // The handler's result is dropped, and Unit is returned.
        this.$onClick.invoke(this.$callToAction);
        return Unit.INSTANCE;
    }
}
