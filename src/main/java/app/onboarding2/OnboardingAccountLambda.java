/*
 * Skip handler for the onboarding account step: it records a skip of the ACCOUNT step, then calls
 * onNext, so the skip is tracked before the flow moves on.
 */
package app.onboarding2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics.events.OnboardingAnalytics;
import app.tracking2.TrackingSinks;

public final class OnboardingAccountLambda implements Function0<Unit> {
    public final TrackingSinks appContainer;
    public final Function0 onNext;

    public OnboardingAccountLambda(TrackingSinks appContainer, Function0 onNext) {
        this.appContainer = appContainer;
        this.onNext = onNext;
    }

    @Override
    public final Unit invoke() {
        OnboardingAnalytics.Companion.trackSkip(appContainer.getOnboarding(), OnboardingAnalytics.OnboardingStep.ACCOUNT);
        onNext.invoke();
        return Unit.INSTANCE;
    }
}
