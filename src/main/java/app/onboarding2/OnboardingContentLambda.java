/*
 * Composable wrapper that renders GenreOnboardingKt.OnboardingContent with the four captured
 * values. invoke casts the first argument to L0.h_2 and requires the second to be a Number. It
 * passes L0_2.a(9) as the last argument, and the changed constructor argument is not stored.
 */
package app.onboarding2;

import L0.L0_2;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

public final class OnboardingContentLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final Function1 onDismiss;
    public final lv.a_2 onAction;
    public final ArtistEntityPageLayout uiState;

    public OnboardingContentLambda(TrackingSinks appContainer,
                                   Function1 onDismiss,
                                   lv.a_2 onAction,
                                   ArtistEntityPageLayout uiState,
                                   int changed) {
        this.appContainer = appContainer;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // A composer of any other type throws ClassCastException here.
        L0.h_2 composer = (L0.h_2) composerValue;
        ((Number) changedValue).intValue();
        GenreOnboardingKt.OnboardingContent(appContainer,
                onDismiss,
                onAction,
                uiState,
                composer,
                L0_2.a(9));
        return Wu.D_2.a;
    }
}
