/*
 * Picks between a shared ticket row and an error view in one Composer callback, keyed by variant:
 * 0 draws SharedTicketItem from a TicketState.Shared and TicketActions, and any other value passes
 * an Exception and a Function0 to VerifyScreens.showError.
 */
package app.compose.lambdas;

import app.ticket.TicketActions;
import app.ticket.TicketState;

import common.Unit;

import email.verification.ui.VerifyScreens;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class SharedTicketOrErrorLambda implements Function2 {
    public final int variant;

    public final Object second;

    /**
     * Holds the ticket state for variant 0 or the Exception otherwise, while second holds the
     * matching actions or callback.
     */
    public final Object first;

    public SharedTicketOrErrorLambda(Object obj, int i, int variant, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The casts fail with ClassCastException if the stored objects do not fit the
                // chosen variant.
                TicketState.Shared ticketState = (TicketState.Shared) this.first;
                TicketActions ticketActions = (TicketActions) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int a = ComposerUtils.updateChangedFlags(1);
                SharedTicketItemKt.SharedTicketItem(ticketState, ticketActions, composer, a);
                return Unit.INSTANCE;
            default:
                Exception exc = (Exception) this.first;
                Function0 function0 = (Function0) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int a2 = ComposerUtils.updateChangedFlags(1);
                VerifyScreens.showError(exc, function0, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
