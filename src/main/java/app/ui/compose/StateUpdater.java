/*
 * Writes each PaymentResult it receives into the state of the captured BaseCheck, replacing the
 * previous value; an argument of another type throws ClassCastException.
 */
package app.ui.compose;

import app.payments.PaymentResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdater implements Function1 {

    public final BaseCheck baseCheck;

    public StateUpdater(BaseCheck baseCheck) {
        this.baseCheck = baseCheck;
    }

    @Override
    public final Object invoke(Object value) {
        PaymentResult result = (PaymentResult) value;
        this.baseCheck.state.setValue(result);
        return Unit.INSTANCE;
    }
}
