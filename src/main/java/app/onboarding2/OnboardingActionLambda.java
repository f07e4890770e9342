package app.onboarding2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics.events.OnboardingAnalytics;
import app.sell.integrity.NextStepCallback;
import tickets.sync.OwnedTicketGroup;
import app.tracking2.TrackingSinks;
import app.ui.resources.StringResource;

/**
 * Runs one of two actions chosen by actionId. The types of first and second depend on the id, and
 * a mismatched pair throws ClassCastException in invoke.
 */
public final class OnboardingActionLambda implements Function0 {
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
            case 0:
                // Records the NOTIFICATIONS step before running onComplete.
                final TrackingSinks appContainer = (TrackingSinks) this.first;
                final Function0 onComplete = (Function0) this.second;
                OnboardingAnalytics.trackStep(appContainer.sinks, OnboardingAnalytics.OnboardingStep.NOTIFICATIONS);
                onComplete.invoke();
                return Unit.INSTANCE;

            default:
                // Any id other than 0: first must be a NextStepCallback and second an
                // OwnedTicketGroup, whose event name goes into the StringResource.
                NextStepCallback nextStepCallback = (NextStepCallback) this.first;
                OwnedTicketGroup ticketGroup = (OwnedTicketGroup) this.second;
                nextStepCallback.invoke(new StringResource(2132018060, ticketGroup.eventName));
                return Unit.INSTANCE;
        }
    }

}
