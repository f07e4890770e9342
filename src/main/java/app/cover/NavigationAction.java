/*
 * Function0 that runs one of four navigation or callback actions, chosen by the variant number, on
 * a target and an argument stored at construction. Each branch casts both values to the types it
 * needs, and every branch returns Unit.
 */
package app.cover;

import runtime.MutableState;

import lang.Unit;

import android.content.Context;
import android.content.Intent;

import app.analytics.events.OnboardingAnalytics;
import app.sell.integrity.NextStepCallback;
import app.tracking2.TrackingSinks;

import quarenor.ApplicationHolder;

import resources.StringResource;

import com.dallaza.android.feature_about.AboutActivity;

import tasks.Function0;

import tickets.sync.OwnedTicketGroup;

public final class NavigationAction implements Function0 {
    public final int variant;
    public final Object target;
    public final Object argument;

    public NavigationAction(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override // tasks.Function0
    public final Object invoke() {
        switch (this.variant) {
            // The state is set to false before the item's click handler runs, so the state is
            // already false while the handler executes.
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                ((TicketItem) this.argument).onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                Context context = (Context) this.target;
                ApplicationHolder applicationHolder = (ApplicationHolder) this.argument;
                // The Intent takes the held application as its context, while the target context
                // starts the activity.
                context.startActivity(new Intent(applicationHolder.application, AboutActivity.class));
                return Unit.INSTANCE;
            case 2:
                TrackingSinks trackingSinks = (TrackingSinks) this.target;
                Function0 function0 = (Function0) this.argument;
                // Onboarding step 1 is recorded before the callback runs, so it is tracked even if
                // the callback throws.
                OnboardingAnalytics.track(trackingSinks.analyticsSinks, OnboardingAnalytics.OnboardingStep.STEP_1);
                function0.invoke();
                return Unit.INSTANCE;
            default:
                ((NextStepCallback) this.target).invoke(new StringResource(2132018061, ((OwnedTicketGroup) this.argument).eventName));
                return Unit.INSTANCE;
        }
    }
}
