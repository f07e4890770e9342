package app.tickets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.core.model.id.ID;

import kotlin.jvm.functions.Function1;

public final class CaptureFunctionLambda implements Function2 {
    public final int $$changed;
    public final int $type;
    public final Function1 $onSubmitButtonClick;
    public final ID $ticketTypeId;
    public final String $ticketTypeName;
    public final String $ticketTypeSuggestion;
    public final Function0 $viewTickets;

    public CaptureFunctionLambda(int type, String ticketTypeName, String ticketTypeSuggestion, ID ticketTypeId, Function0 viewTickets, Function1 onSubmitButtonClick, int changed) {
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
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        TicketTypeSuggestionState.showTicketTypeSuggestion(this.$type, this.$ticketTypeName, this.$ticketTypeSuggestion, this.$ticketTypeId, this.$viewTickets, this.$onSubmitButtonClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
