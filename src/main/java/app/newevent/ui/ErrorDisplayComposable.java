/*
 * Shows an error snackbar for a captured exception: on invoke it passes the exception, the F7_2
 * state given at construction and the current composer to ErrorSnackbarKt.showErrorSnackbar.
 */
package app.newevent.ui;

import G0.F7_2;

import L0.L0_2;
import L0.h_2;

import Wu.D_2;

import lv.o_2;

public final class ErrorDisplayComposable implements o_2 {
    public final F7_2 errorState;
    public final Exception exception;

    public ErrorDisplayComposable(Exception exc, F7_2 snackbarHostState, int i) {
        this.exception = exc;
        this.errorState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        h_2 composer1 = (h_2) composer;
        ErrorSnackbarKt.showErrorSnackbar(this.exception, this.errorState, composer1, L0_2.a(49));
        return D_2.a;
    }
}
