package home.compose;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import androidx.compose.material3.SnackbarHostState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that takes a Boolean and hands it, with the stored message and action label, to a new
 * continuation on the stored scope.
 */
public final class BooleanLaunchAction implements Function1 {
    public final String message;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;
    public final String actionLabel;

    public BooleanLaunchAction(CoroutineScope scope, SnackbarHostState snackbarHostState, String message, String actionLabel) {
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.actionLabel = actionLabel;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a non-null Boolean. Null throws NullPointerException on unboxing,
        // and any other type throws ClassCastException.
        boolean booleanValue = (Boolean) value;
        ShowMessageContinuation continuation = new ShowMessageContinuation(snackbarHostState, booleanValue, message, actionLabel, null);
        BuildersKt.launch$default(scope, null, null, continuation, 3, null);
        return Unit.INSTANCE;
    }
}
