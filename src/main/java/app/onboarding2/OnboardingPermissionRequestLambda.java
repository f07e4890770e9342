/*
 * Connect click for the OnboardingStepSpotifyViewModel step. When shouldSkip is false, invoke
 * starts onConnectClickedContinuation on the view model's scope with its main dispatcher. Then, if
 * an activity was captured, it asks the view model's content layout to launch login with the
 * context, activity and result launcher. When shouldSkip is true it does nothing.
 */
package app.onboarding2;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

public final class OnboardingPermissionRequestLambda implements Function0<Unit> {
    public final boolean shouldSkip;
    public final OnboardingStepSpotifyViewModel viewModel;
    public final ComponentActivity activity;
    public final Context context;
    public final ActivityResultLauncher<Intent> launcher;

    public OnboardingPermissionRequestLambda(boolean skip, OnboardingStepSpotifyViewModel onboardingStepSpotifyViewModel, ComponentActivity activity, Context context, ActivityResultLauncher<Intent> launcher) {
        this.shouldSkip = skip;
        this.viewModel = onboardingStepSpotifyViewModel;
        this.activity = activity;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Unit invoke() {
        if (!shouldSkip) {
            OnboardingStepSpotifyViewModel viewModel = this.viewModel;
            // The coroutine is only started, not awaited, so launchLogin below runs without
            // waiting for it.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.getDispatchers().getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> OnConnectClickedContinuationKt.onConnectClickedContinuation(viewModel, c));
            ComponentActivity componentActivity = this.activity;
            // A null activity still leaves the coroutine started; only the login launch is
            // skipped.
            if (componentActivity != null) {
                viewModel.getContentLayout().launchLogin(this.context, componentActivity, this.launcher);
            }
        }
        return Unit.INSTANCE;
    }
}
