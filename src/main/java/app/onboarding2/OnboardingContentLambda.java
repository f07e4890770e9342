package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Calls GenreOnboardingKt.OnboardingContent with the captured values and a fixed
 * RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class OnboardingContentLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function1 onDismiss;
    public final Function0 onAction;
    public final ArtistEntityPageLayout uiState;

    public OnboardingContentLambda(TrackingSinks appContainer,
                                   Function1 onDismiss,
                                   Function0 onAction,
                                   ArtistEntityPageLayout uiState,
                                   int changed) {
        this.appContainer = appContainer;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).intValue();
        GenreOnboardingKt.OnboardingContent(appContainer,
                onDismiss,
                onAction,
                uiState,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
