package app.onboarding2;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

/**
 * Does nothing when shouldSkip is true.
 */
public final class OnboardingPermissionRequestLambda implements Function0 {
    public final boolean shouldSkip;
    public final OnboardingStepSpotifyViewModel viewModel;
    public final ComponentActivity activity;
    public final Context context;
    public final i.d_2 launcher;

    public OnboardingPermissionRequestLambda(boolean skip, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel, ComponentActivity activity, Context context, i.d_2 launcher) {
        this.shouldSkip = skip;
        this.viewModel = onboardingStepSpotifyViewModel;
        this.activity = activity;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        if (!shouldSkip) {
            OnboardingStepSpotifyViewModel viewModel = this.viewModel;
            // The continuation is launched even without an activity. connect runs only when an
            // activity was captured.
            BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.main, null, new OnConnectClickedContinuation(viewModel, null), 2, null);
            ComponentActivity componentActivity = this.activity;
            if (componentActivity != null) {
                viewModel.connector.connect(this.context, componentActivity, this.launcher);
            }
        }
        return Unit.INSTANCE;
    }
}
