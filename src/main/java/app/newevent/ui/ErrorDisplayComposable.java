package app.newevent.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Shows the stored exception through the snackbar host state it was built with.
 */
public final class ErrorDisplayComposable implements Function2 {
    public final SnackbarHostState errorState;
    public final Exception exception;

    public ErrorDisplayComposable(Exception exc, SnackbarHostState snackbarHostState, int i) {
        this.exception = exc;
        this.errorState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer1 = (Composer) composer;
        // Passes a fixed 49 rather than a value from the caller.
        ErrorSnackbarKt.showErrorSnackbar(this.exception, this.errorState, composer1, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
