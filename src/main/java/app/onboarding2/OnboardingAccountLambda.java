package app.onboarding2;

import kotlin.Unit;

import app.analytics.events.OnboardingAnalytics;
import app.tracking2.TrackingSinks;

public final class OnboardingAccountLambda implements lv.a_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onNext;

    public OnboardingAccountLambda(TrackingSinks appContainer, lv.a_2 onNext) {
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
