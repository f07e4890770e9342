/*
 * Wraps a SelectEvent screen call as a two-argument function for the composer. It stores the view
 * state, two callbacks and the view model. On invoke it casts the first argument to Composer and
 * passes the stored values to SelectEventScreen.SelectEvent.
 */
package app.ui.action;

import composer.Composer;
import composer.ComposerUtils;

import common.Unit;

import kotlin.jvm.functions.Function1;

import tasks.Function0;
import tasks.Function2;

import viewstate.ImportViewState;

public final class DispatchHandler implements Function2 {
    public final ImportViewState viewState;
    public final Function1 function1;
    public final Function0 function0;
    public final SelectEventViewModel viewModel;

    public DispatchHandler(ImportViewState importViewState, Function1 function1, Function0 function0, SelectEventViewModel selectEventViewModel, int i) {
        this.viewState = importViewState;
        this.function1 = function1;
        this.function0 = function0;
        this.viewModel = selectEventViewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1 rather than from a stored value, so every invoke
        // passes the same normalized flags.
        int changedInstance = ComposerUtils.changedInstance(1);
        Function0 function0 = this.function0;
        SelectEventViewModel selectEventViewModel = this.viewModel;
        // The arguments go in the order view state, value callback, no-argument callback and view
        // model, then the Composer and the flags.
        SelectEventScreen.SelectEvent(this.viewState, this.function1, function0, selectEventViewModel, composer, changedInstance);
        return unit;
    }
}
