package app.payments2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * Stores the TicketDetailsScreen arguments so the screen can be called again with the same view
 * model and callbacks.
 */
public final class PaymentLauncherLambda implements Function2 {
    public final SelectTicketDetailsViewModel viewModel;
    public final Function0 onBack;
    public final Function1 onResult;
    public final Function0 onDone;

    public PaymentLauncherLambda(SelectTicketDetailsViewModel selectTicketDetailsViewModel, Function0 onBack, Function1 onResult, Function0 onDone, int i) {
        this.viewModel = selectTicketDetailsViewModel;
        this.onBack = onBack;
        this.onResult = onResult;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        Composer onError = (Composer) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // Flags come from the fixed input 1; the incoming int is not used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        TicketDetailsScreenKt.TicketDetailsScreen(this.viewModel, this.onBack, this.onResult, this.onDone, onError, flags);
        return Unit.INSTANCE;
    }
}
