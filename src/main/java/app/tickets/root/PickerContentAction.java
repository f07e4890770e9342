/*
 * Replays one TicketsSection call. When invoked, it casts the first argument to L0.h_2 and passes
 * the stored modifier, the error-dialog state and the LoggedInActions, then the composer and
 * L0_2.a(1).
 */
package app.tickets.root;

import L0.L0_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PickerContentAction implements Function2 {
    public final androidx.compose.ui.d_2 modifier;
    public final UserState.LoggedIn.ErrorDialog popupStack;
    public final LoggedInActions events;

    /**
     * The int argument is not stored, so instances built with different ints behave identically.
     */
    public PickerContentAction(androidx.compose.ui.d_2 modifier, UserState.LoggedIn.ErrorDialog errorDialog, LoggedInActions loggedInActions, int i) {
        this.modifier = modifier;
        this.popupStack = errorDialog;
        this.events = loggedInActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        L0.h_2 composer = (L0.h_2) obj;
        int changedInstance = L0_2.a(1);
        TicketsRootComposablesKt.TicketsSection(this.modifier, this.popupStack, this.events, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
