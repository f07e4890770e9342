/*
 * Holds the six arguments of a TicketTypeSuggestionState.showTicketTypeSuggestion call, plus a
 * changed flag, so that invoke can repeat the call with the L0.h_2 it receives and return
 * Wu.D_2.a. The invoke arguments are cast, so a wrong type fails with ClassCastException.
 */
package app.tickets;

import L0.L0_2;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class CaptureFunctionLambda implements lv.o_2 {
    public final int $$changed;
    public final int $type;
    public final Function1 $onSubmitButtonClick;
    public final ID $ticketTypeId;
    public final String $ticketTypeName;
    public final String $ticketTypeSuggestion;
    public final lv.a_2 $viewTickets;

    public CaptureFunctionLambda(int type, String ticketTypeName, String ticketTypeSuggestion, ID ticketTypeId, lv.a_2 viewTickets, Function1 onSubmitButtonClick, int changed) {
        this.$type = type;
        this.$ticketTypeName = ticketTypeName;
        this.$ticketTypeSuggestion = ticketTypeSuggestion;
        this.$ticketTypeId = ticketTypeId;
        this.$viewTickets = viewTickets;
        this.$onSubmitButtonClick = onSubmitButtonClick;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        L0.h_2 composer = (L0.h_2) composerArg;
        ((Integer) changedArg).intValue();
        // The captured values are forwarded in constructor order, with composer inserted just
        // before the flag. $$changed | 1 sets the lowest bit, so a captured 4 reaches L0_2.a as 5.
        TicketTypeSuggestionState.showTicketTypeSuggestion(this.$type, this.$ticketTypeName, this.$ticketTypeSuggestion, this.$ticketTypeId, this.$viewTickets, this.$onSubmitButtonClick, composer, L0_2.a(this.$$changed | 1));
        return Wu.D_2.a;
    }
}
