/*
 * Holds two unrelated actions in three untyped fields, picked by kind. Kind 0 tracks a skip click
 * for the current onboarding step, then runs a callback. Any other kind opens a
 * BankOptionsPickerFlow on a PayoutDetailsViewModel.
 */
package app.sell.onboarding;

import L0.n0_2;
import L0.y1_2;

import Wu.D_2;

import Xu.J_2;

import app.analytics.events.ArtistFollowSinkHolder;
import app.analytics.events.OnboardingAnalytics;
import app.cart.CartSource;
import app.events.support.ListFactory;
import app.repository.TicketRepository;
import app.sell.payout.BankOptionsPickerFlow;
import app.sell.payout.PayoutDetailsViewModel;
import app.tracking2.TrackingSinks;

import java.util.List;
import java.util.Map;

import lv.a_2;

public final class OnboardingSkipLambda implements a_2 {
    public final int kind;
    public final Object $this_openOnboardingStep;
    /**
     * The three Object fields hold different types in each branch, so the constructor arguments
     * must match the kind passed with them.
     */
    public final Object $this_run;
    public final Object target;

    public OnboardingSkipLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.$this_run = obj2;
        this.$this_openOnboardingStep = obj3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TrackingSinks trackingSinks = (TrackingSinks) this.target;
                y1_2 mutableState = (n0_2) this.$this_run;
                a_2 function0 = (a_2) this.$this_openOnboardingStep;
                // Neither trackingSinks nor its sinkHolder is null-checked here, so both must be
                // set when kind is 0.
                ArtistFollowSinkHolder sinkHolder = trackingSinks.sinkHolder;
                OnboardingAnalytics.Step step = (OnboardingAnalytics.Step) mutableState.getValue();
                // An unset step is reported as the first one.
                String stepValue = (step == null ? OnboardingAnalytics.Step.STEP_1 : step).trackingValue;
                // The step's trackingValue becomes the event's only property, under the key
                // "step".
                Map map = J_2.c(new Wu.n_2<>("step", stepValue));
                sinkHolder.sink.invoke(ListFactory.listOf("rudder_event"), "Sell Onboarding Skip Clicked", map);
                // The callback runs only after the event has been handed to the sink.
                function0.invoke();
                return D_2.a;
            default:
                PayoutDetailsViewModel payoutDetailsViewModel = (PayoutDetailsViewModel) this.target;
                TicketRepository ticketRepository = (TicketRepository) this.$this_run;
                // Items are read from the CartSource when invoke runs, not at construction.
                List<CartSource.Item> list = ((CartSource) this.$this_openOnboardingStep).items;
                payoutDetailsViewModel.openFlow(new BankOptionsPickerFlow(payoutDetailsViewModel, list, ticketRepository));
                return D_2.a;
        }
    }
}
