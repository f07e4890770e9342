/*
 * Stores four no-argument actions and the confirmation view model, and on each invoke calls
 * TicketDetectionScreen with them in that order, plus the supplied Composer.
 */
package app.sell.ticketdetection;

import compose.Composer;
import compose.ComposerUtils;

import runtime.Unit;

import tasks.Function0;
import tasks.Function2;

public final class TicketDetectionScreenLambda implements Function2 {
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final TicketDetectionConfirmationViewModel viewModel;

    public TicketDetectionScreenLambda(Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, TicketDetectionConfirmationViewModel viewModel, int changed) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.viewModel = viewModel;
    }

    /**
     * Throws ClassCastException on a non-Composer first argument or a non-Integer second argument,
     * and NullPointerException on a null second argument; the flags passed on always come from
     * updateChangedFlags(1), whatever the constructor received.
     */
    @Override // tasks.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposerUtils.updateChangedFlags(1);
        TicketDetectionScreenKt.TicketDetectionScreen(this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.viewModel, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
