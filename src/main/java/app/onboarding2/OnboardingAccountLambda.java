package app.onboarding2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.analytics.events.OnboardingAnalytics;
import app.tracking2.TrackingSinks;

public final class OnboardingAccountLambda implements Function0 {
    public final TrackingSinks appContainer;
    public final Function0 onNext;

    public OnboardingAccountLambda(TrackingSinks appContainer, Function0 onNext) {
        this.appContainer = appContainer;
        this.onNext = onNext;
    }

    @Override
    public final Object invoke() {
        // The ACCOUNT step is recorded before onNext, so it is sent even if onNext throws.
        OnboardingAnalytics.trackStep(appContainer.sinks, OnboardingAnalytics.OnboardingStep.ACCOUNT);
        onNext.invoke();
        return Unit.INSTANCE;
    }
}
