/*
 * Composable wrapper that renders OnboardingStepSpotifyKt3.OnboardingStepSpotifyScreen with the
 * sinks, the grant and deny callbacks, the onboarding view model and the
 * OnboardingStepSpotifyViewModel2. Every capture is forwarded unchanged. The changed constructor
 * argument is dropped and L0_2.a(9) goes last.
 */
package app.onboarding2;

import L0.L0_2;

import com.dallaza.android.feature.onboarding.OnboardingViewModel;

import app.tracking2.TrackingSinks;

public final class OnboardingPermissionDialogLambda implements lv.o_2 {
    public final TrackingSinks appContainer;
    public final lv.a_2 onGranted;
    public final lv.a_2 onDenied;
    public final OnboardingViewModel eventState;
    /**
     * Separate from eventState; both go to the screen as distinct arguments.
     */
    public final OnboardingStepSpotifyViewModel2 permissionState;

    public OnboardingPermissionDialogLambda(
            TrackingSinks appContainer,
            lv.a_2 onGranted,
            lv.a_2 onDenied,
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
        // Cast to Integer rather than Number, so any other boxed type throws ClassCastException.
        Integer num = (Integer) changedValue;
        num.intValue();
        OnboardingStepSpotifyKt3.OnboardingStepSpotifyScreen(
                this.appContainer,
                this.onGranted,
                this.onDenied,
                this.eventState,
                this.permissionState,
                (L0.h_2) composer,
                L0_2.a(9));
        return Wu.D_2.a;
    }
}
