package app.tickets.root;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PickerContentAction implements Function2 {
    public final Modifier modifier;
    public final UserState.LoggedIn.ErrorDialog popupStack;
    public final LoggedInActions events;

    /**
     * The trailing int is dropped; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever was given here.
     */
    public PickerContentAction(Modifier modifier, UserState.LoggedIn.ErrorDialog errorDialog, LoggedInActions loggedInActions, int i) {
        this.modifier = modifier;
        this.popupStack = errorDialog;
        this.events = loggedInActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second invoke argument is ignored.
        Composer composer = (Composer) obj;
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(1);
        TicketsRootComposablesKt.TicketsSection(this.modifier, this.popupStack, this.events, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
