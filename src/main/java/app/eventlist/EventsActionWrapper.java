/*
 * Composable lambda whose kind chooses what to render. Kind 0 shows an error with a retry
 * callback; any other kind hosts composable content inside ComposeHostWrapper.
 */
package app.eventlist;

import L0.Composer;
import L0.RecomposeScopeImplKt;

import Wu.Function;
import Wu.Unit;

import androidx.compose.ui.Modifier;

import lv.Function0;
import lv.Function2;

import ui.compose.util.ComposeHostWrapperKt;

public final class EventsActionWrapper implements Function2 {
    public final int kind;
    public final Object value;
    /**
     * Typed as the common Function supertype so one field can carry either the retry Function0 or
     * the ComposableLambda; invoke casts it according to kind.
     */
    public final Function function;

    /**
     * Value and function must match the kind: an Exception and a Function0 for kind 0, and a
     * Modifier and a ComposableLambda otherwise. If they don't match, the casts in invoke throw.
     */
    public EventsActionWrapper(Object value, Function function, int flags, int kind) {
        this.kind = kind;
        this.value = value;
        this.function = function;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Exception exception = (Exception) value;
                Function0 onRetry = (Function0) function;
                Composer composer1 = (Composer) composer;
                ((Number) changed).intValue();
                EventListErrorKt.showError(exception, onRetry, composer1, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) value;
                T0.ComposableLambda content = (T0.ComposableLambda) function;
                Composer composer1 = (Composer) composer;
                ((Number) changed).intValue();
                ComposeHostWrapperKt.ComposeHostWrapper(modifier, content, composer1, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            }
        }
    }
}
