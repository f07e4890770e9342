/*
 * Restart lambda that re-runs EventSummary with the captured title, message, EventDates, footer
 * and confirm and cancel callbacks whenever the Compose runtime recomposes this scope.
 */
package app.ui.tallalor;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.event.ui2.EventDates;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardEmailComposeLambda implements Function2 {
    public final String title;
    public final String message;
    public final EventDates source;
    public final String footer;
    public final Function0 onConfirm;
    public final Function0 onCancel;

    /**
     * The changed argument is not stored; every re-run rebuilds the mask from 1.
     */
    public ForwardEmailComposeLambda(String title, String message, EventDates source, String footer, Function0 onConfirm, Function0 onCancel, int changed) {
        this.title = title;
        this.message = message;
        this.source = source;
        this.footer = footer;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        EventSummaryKt.EventSummary(this.title, this.message, this.source, this.footer, this.onConfirm, this.onCancel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
