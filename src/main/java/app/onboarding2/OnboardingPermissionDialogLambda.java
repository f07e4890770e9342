package app.onboarding2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dallaza.android.feature.onboarding.OnboardingViewModel;

import app.tracking2.TrackingSinks;

/**
 * Compose callback. Passes the sinks, both callbacks and both state objects to
 * OnboardingStepSpotifyKt3.OnboardingStepSpotifyScreen.
 */
public final class OnboardingPermissionDialogLambda implements Function2 {
    public final TrackingSinks appContainer;
    public final Function0 onGranted;
    public final Function0 onDenied;
    public final OnboardingViewModel eventState;
    public final OnboardingStepSpotifyViewModel2 permissionState;

    public OnboardingPermissionDialogLambda(
            TrackingSinks appContainer,
            Function0 onGranted,
            Function0 onDenied,
            OnboardingViewModel eventState,
            OnboardingStepSpotifyViewModel2 permissionState,
            int changed) {
        this.appContainer = appContainer;
        this.onGranted = onGranted;
        this.onDenied = onDenied;
        this.eventState = eventState;
        this.permissionState = permissionState;
    }

    @Override
    public final Object invoke(Object composer, Object changedValue) {
        Integer num = (Integer) changedValue;
        num.intValue();
        // The changed value read above is not forwarded. A fixed RecomposeScopeImplKt.updateChangedFlags(9) goes in its place.
        OnboardingStepSpotifyKt3.OnboardingStepSpotifyScreen(
                this.appContainer,
                this.onGranted,
                this.onDenied,
                this.eventState,
                this.permissionState,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
