/*
 * Holds one of two click actions, picked by actionId, with its two captured values in first and
 * second. The types those hold depend on actionId, and a mismatch throws ClassCastException in
 * invoke.
 */
package app.onboarding2;

import app.analytics.events.OnboardingAnalytics;
import app.sell.integrity.NextStepCallback;
import tickets.sync.OwnedTicketGroup;
import app.tracking2.TrackingSinks;
import ui.StringResource;

public final class OnboardingActionLambda implements lv.a_2 {
    // selects which captured action invoke() runs
    public final int actionId;
    public final Object first;
    public final Object second;


    public OnboardingActionLambda(int actionId, Object first, Object second){
        this.actionId = actionId;
        this.first = first;
        this.second = second;

    }

    @Override
    public Object invoke() {
        switch(this.actionId) {
            // Tracks the NOTIFICATIONS step through the sinks, then runs onComplete.
            case 0:
                final TrackingSinks appContainer = (TrackingSinks) this.first;
                final lv.a_2 onComplete = (lv.a_2) this.second;
                OnboardingAnalytics.trackStep(appContainer.sinks, OnboardingAnalytics.OnboardingStep.NOTIFICATIONS);
                onComplete.invoke();
                return Wu.D_2.a;

            // Any id other than 0 lands here: the callback gets a string resource built from a
            // fixed resource id and the ticket group's event name.
            default:
                NextStepCallback nextStepCallback = (NextStepCallback) this.first;
                OwnedTicketGroup ticketGroup = (OwnedTicketGroup) this.second;
                nextStepCallback.invoke(new StringResource(2132018060, ticketGroup.eventName));
                return Wu.D_2.a;
        }
    }

}
