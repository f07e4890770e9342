/*
 * Binds the confirmation fragment into a no-argument callback that, when invoked, passes it to the
 * static navigateUpSafely and returns Unit; the fragment stays referenced for as long as the
 * callback does.
 */
package app.sell.ticketdetection;

import runtime.Unit;

import com.dallaza.android.feature.sell.flow.ted.TicketDetectionConfirmationFragment;

import tasks.Function0;

public final class TicketDetectionConfirmAction implements Function0 {
    public final TicketDetectionConfirmationFragment fragment;

    public TicketDetectionConfirmAction(TicketDetectionConfirmationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        TicketDetectionConfirmationFragment.navigateUpSafely(this.fragment);
        return Unit.INSTANCE;
    }
}
