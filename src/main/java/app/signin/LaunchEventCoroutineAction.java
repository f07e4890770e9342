/*
 * Starts a FacebookSignInCoroutine for the view model, activity and flow kind in the view model's
 * scope, on the view model's dispatcher. It returns without waiting for the coroutine.
 */
package app.signin;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import app.analytics.events.ErrorReporter;

import coroutines.BuildersKt;

import lang.Unit;

import tasks.Function0;

public final class LaunchEventCoroutineAction implements Function0 {
    public final SignInViewModel viewModel;
    public final Activity activity;
    public final ErrorReporter.FlowKind flowKind;

    public LaunchEventCoroutineAction(SignInViewModel viewModel, Activity activity, ErrorReporter.FlowKind flowKind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.flowKind = flowKind;
    }

    @Override
    public final Object invoke() {
        SignInViewModel signInViewModel = this.viewModel;
        // Mask 2 keeps the default start while the explicit dispatcher serves as the context. The
        // job is cancelled along with the view model's scope.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(signInViewModel), signInViewModel.dispatchers.dispatcher, null, new FacebookSignInCoroutine(signInViewModel, this.flowKind, this.activity, null), 2);
        return Unit.INSTANCE;
    }
}
