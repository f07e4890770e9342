/*
 * Receives a focus state, casts it to FocusState, and returns Unit without acting on it further.
 */
package app.otp;

import Wu.Unit;
import kotlin.jvm.functions.Function1;

public final class FocusEventHandler implements Function1 {
    @Override
    public final Object invoke(Object state) {
        FocusState focusState = (FocusState) state;
        return Unit.INSTANCE;
    }
}
