/*
 * Captures an active flag, a title, a message and three callbacks for
 * EltaRioFiltersKt.ToggleAlertSetting. It calls that function when invoked with a Composer and an
 * Integer. The confirm, cancel and dismiss callbacks are only forwarded, not run.
 */
package app.event.alerts;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

import lang.Unit;

public final class TicketDetailsContentLambda implements Function2 {  // Lambda

    public final boolean isActive;
    public final String title;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onDismiss;

    /**
     * Only the first six parameters are stored; the final int has no field.
     */
    public TicketDetailsContentLambda(boolean isActive, String title, String message, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, int defaultArgument) {
        this.isActive = isActive;
        this.title = title;
        this.message = message;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object selection, Object argument) {
        ((Integer) argument).intValue();
        // The flags are fixed at updateChangedFlags(1). The second argument must still be a
        // non-null Integer, or the cast throws before this call is reached.
        EltaRioFiltersKt.ToggleAlertSetting(this.isActive, this.title, this.message, this.onConfirm, this.onCancel, this.onDismiss, (Composer) selection, ComposerUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
