/*
 * Holds a SelectTicketDetailsViewModel and three callbacks and passes them, in the same order, to
 * TicketDetailsScreen on every invoke, together with the first argument cast to L0.h_2.
 */
package app.payments2;

import L0.L0_2;

import Wu.D_2;

import kotlin.jvm.functions.Function1;

public final class PaymentLauncherLambda implements lv.o_2 {
    public final SelectTicketDetailsViewModel viewModel;
    public final lv.a_2 onBack;
    public final Function1 onResult;
    public final lv.a_2 onDone;

    public PaymentLauncherLambda(SelectTicketDetailsViewModel selectTicketDetailsViewModel, lv.a_2 onBack, Function1 onResult, lv.a_2 onDone, int i) {
        this.viewModel = selectTicketDetailsViewModel;
        this.onBack = onBack;
        this.onResult = onResult;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object twoTypes, Object onChangeUnstableEvent) {
        L0.h_2 onError = (L0.h_2) twoTypes;
        ((Integer) onChangeUnstableEvent).intValue();
        // No stored value feeds in here, unlike FieldsScreenLambda: L0_2.a always gets the
        // constant 1.
        int flags = L0_2.a(1);
        TicketDetailsScreenKt.TicketDetailsScreen(this.viewModel, this.onBack, this.onResult, this.onDone, onError, flags);
        return D_2.a;
    }
}
