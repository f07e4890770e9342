/*
 * No-argument callback whose behaviour is picked by the constructor used. Built with a
 * TicketRepository, it returns PayoutDetailsViewModel.loadPayoutDetails for that repository. Built
 * with an n0_2, it calls setValue(Boolean.TRUE) on it and returns D_2.a.
 */
package app.sell.payout;

import L0.n0_2;

import Wu.D_2;

import repository.TicketRepository;

import lv.a_2;

public final class MisaDexStateUpdater implements a_2 {
    public final int caseIndex;
    public final Object target;

    public MisaDexStateUpdater(n0_2 target) {
        caseIndex = 1;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Case 0 loads the payout details; any other case sets the state to true.
        switch (caseIndex) {
            case 0:
                return PayoutDetailsViewModel.loadPayoutDetails((TicketRepository) target);
            default:
                ((n0_2) target).setValue(Boolean.TRUE);
                return D_2.a;
        }
    }

    /**
     * Selects case 0, so invoke loads payout details from target.
     */
    public MisaDexStateUpdater(TicketRepository target, PayoutDetailsViewModel viewModel) {
        caseIndex = 0;
        this.target = target;
    }
}
