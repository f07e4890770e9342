/*
 * Deferred call that redraws the personalise ticket screen through
 * PersonaliseTicketScreenKt.PersonaliseTicketScreen. It uses the back, done and event callbacks,
 * the snackbar host state and the view model captured at construction. invoke casts its first
 * argument to a Composer, type-checks the second as an Integer, and passes flags built from 1.
 */
package app.ticket.personalise;

import components.SnackbarHostState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import runtime.Composer;

import runtime.ComposerUtils;

import tasks.Function0;

import tasks.Function2;

public final class StateContentInvoker implements Function2 {

    public final Function0 onBack;
    public final Function0 onDone;
    public final Function1 onEvent;
    public final SnackbarHostState snackbarHostState;
    public final PersonaliseViewModel viewModel;

    /**
     * The trailing changed value is dropped.
     */
    public StateContentInvoker(Function0 onBack, Function0 onDone, Function1 onEvent, SnackbarHostState snackbarHostState, PersonaliseViewModel personaliseViewModel, int changed) {
        this.onBack = onBack;
        this.onDone = onDone;
        this.onEvent = onEvent;
        this.snackbarHostState = snackbarHostState;
        this.viewModel = personaliseViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        Function0 onBack = this.onBack;
        Function0 onDone = this.onDone;
        Function1 onEvent = this.onEvent;
        SnackbarHostState snackbarHostState = this.snackbarHostState;
        PersonaliseViewModel personaliseViewModel = this.viewModel;
        // The argument order follows the screen's parameters, with the Composer and flags always
        // last.
        PersonaliseTicketScreenKt.PersonaliseTicketScreen(onBack, onDone, onEvent, snackbarHostState, personaliseViewModel, composer, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
