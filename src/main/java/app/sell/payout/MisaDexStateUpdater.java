package app.sell.payout;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import repository.TicketRepository;

import kotlin.jvm.functions.Function0;

/**
 * caseIndex is fixed by the constructor: the MutableState one selects 1, and the TicketRepository one
 * selects 0.
 */
public final class MisaDexStateUpdater implements Function0 {
    public final int caseIndex;
    public final Object target;

    public MisaDexStateUpdater(MutableState target) {
        caseIndex = 1;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Case 0 loads the payout details; any other case sets the state to true.
        switch (caseIndex) {
            case 0:
                // Only the TicketRepository constructor leads here, so this cast holds.
                return PayoutDetailsViewModel.loadPayoutDetails((TicketRepository) target);
            default:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }

    public MisaDexStateUpdater(TicketRepository target, PayoutDetailsViewModel viewModel) {
        caseIndex = 0;
        this.target = target;
    }
}
