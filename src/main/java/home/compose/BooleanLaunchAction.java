/*
 * Takes a Boolean, builds a ShowMessageContinuation from it together with the snackbar host state,
 * message and action label, and passes that continuation with the stored scope to Hw.g_2.c.
 */
package home.compose;

import G0.F7_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanLaunchAction implements Function1 {
    public final String message;
    public final Hw.J_2 scope;
    public final F7_2 snackbarHostState;
    public final String actionLabel;

    public BooleanLaunchAction(Hw.J_2 scope, F7_2 snackbarHostState, String message, String actionLabel) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Object invoke(Object value) {
        // Unboxing means a null value throws NullPointerException before anything is passed on.
        boolean booleanValue = (Boolean) value;
        ShowMessageContinuation continuation = new ShowMessageContinuation(snackbarHostState, booleanValue, message, actionLabel, null);
        Hw.g_2.c(scope, null, null, continuation, 3);
        return Unit.INSTANCE;
    }
}
