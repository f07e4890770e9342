package app.compose.host;

import L0.L0_2;

import L0.h_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import lv.o_2;

/**
 * Composable lambda that renders PayoutsScreen with the captured title and callbacks.
 */
public final class ComposableContentWrapper implements o_2 {
    public final String title;
    public final lv.a_2 onTitle;
    public final lv.a_2 onClose;
    public final lv.a_2 onSettings;
    public final Function1 onAction;
    public final lv.a_2 onRetry;
    public ComposableContentWrapper(String s, lv.a_2 titleAction, lv.a_2 closeAction, lv.a_2 settingsAction, Function1 function1, lv.a_2 retryAction, int i) {
        title = s;
        onTitle = titleAction;
        onClose = closeAction;
        onSettings = settingsAction;
        onAction = function1;
        onRetry = retryAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object identityObject) {
        h_2 composerObj = (h_2)composerObject;
        ((Integer)identityObject).intValue();
        int changedFlags = L0_2.a(1);
        PayoutsScreenKt.PayoutsScreen(title, onTitle, onClose, onSettings, onAction, onRetry, composerObj, changedFlags);
        return Unit.INSTANCE;
    }
}
