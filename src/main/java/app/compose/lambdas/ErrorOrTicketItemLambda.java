/*
 * Serves two screens from one Composer callback class, chosen by variant: 0 draws ErrorScreen from
 * two Function0 callbacks, and any other value draws TicketItem from a TicketState and
 * DraftTicketRowActions. The first and second fields hold whatever objects that variant needs, and
 * they are cast when invoke runs.
 */
package app.compose.lambdas;

import app.ui.actions2.DraftTicketRowActions;
import app.ui.actions2.TicketItemKt;
import app.ui.actions2.TicketState;

import common.Unit;

import runtime.Composer;
import runtime.ComposerUtils;

import tasks.Function0;
import tasks.Function2;

public final class ErrorOrTicketItemLambda implements Function2 {
    /**
     * Selects the branch; only 0 is special-cased, so every other number takes the TicketItem
     * path.
     */
    public final int variant;

    public final Object second;

    public final Object first;

    public ErrorOrTicketItemLambda(Object obj, int i, int variant, Object obj2) {
        this.variant = variant;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // If the variant does not match the stored objects, the call fails here with
                // ClassCastException.
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int a = ComposerUtils.updateChangedFlags(1);
                ErrorScreensKt.ErrorScreen(function0, function02, composer, a);
                return Unit.INSTANCE;
            default:
                TicketState ticketState = (TicketState) this.first;
                DraftTicketRowActions draftTicketRowActions = (DraftTicketRowActions) this.second;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int a2 = ComposerUtils.updateChangedFlags(1);
                TicketItemKt.TicketItem(ticketState, draftTicketRowActions, composer2, a2);
                return Unit.INSTANCE;
        }
    }
}
