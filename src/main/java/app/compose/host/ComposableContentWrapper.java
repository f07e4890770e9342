/*
 * Captures the title and the five callbacks that PayoutsScreen takes. When invoked with a Composer
 * and an Integer, it casts the first argument and calls PayoutsScreen with the captured values and
 * that Composer.
 */
package app.compose.host;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

public final class ComposableContentWrapper implements Function2 {
    public final String title;
    public final Function0 onTitle;
    public final Function0 onClose;
    public final Function0 onSettings;
    public final Function1 onAction;
    public final Function0 onRetry;
    public ComposableContentWrapper(String s, Function0 titleAction, Function0 closeAction, Function0 settingsAction, Function1 function1, Function0 retryAction, int i) {
        title = s;
        onTitle = titleAction;
        onClose = closeAction;
        onSettings = settingsAction;
        onAction = function1;
        onRetry = retryAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object identityObject) {
        Composer composerObj = (Composer)composerObject;
        ((Integer)identityObject).intValue();
        // The flags come from the constant 1 rather than from a stored value, so every invocation
        // passes PayoutsScreen the same flags whatever arguments invoke receives.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        PayoutsScreenKt.PayoutsScreen(title, onTitle, onClose, onSettings, onAction, onRetry, composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
