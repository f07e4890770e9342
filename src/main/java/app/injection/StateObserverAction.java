/*
 * Starts code verification for an SmsCodeViewModel when its current UI state allows it, running
 * VerifyCodeContinuation on the view model scope with the io dispatcher. A static map shared by
 * all instances records the last job launched for each view model. A later invoke therefore does
 * not start a second verification while the first is still active.
 */
package app.injection;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;

import app.analytics.events.VerificationSource;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class StateObserverAction implements Function0 {
    public final SmsCodeViewModel viewModel;
    public final VerificationSource scope;

    /**
     * Weak keys let an entry drop out once its view model is no longer referenced; WeakHashMap is
     * not thread-safe, so every access goes through synchronized on this map.
     */
    private static final Map<SmsCodeViewModel, Job> RUNNING = new WeakHashMap<>();

    public StateObserverAction(SmsCodeViewModel viewModel, VerificationSource source) {
        this.viewModel = viewModel;
        this.scope = source;
    }

    @Override
    public final Object invoke() {
        final SmsCodeViewModel viewModel = this.viewModel;
        final SmsCodeViewModel.UiState state = (SmsCodeViewModel.UiState) viewModel.mutableState.getValue();
        // Verify only once the code is complete and no verification is running yet
        synchronized (RUNNING) {
            final Job running = RUNNING.get(viewModel);
            // The lookup, the test and the put share one lock, so two threads cannot both see no
            // active job and both launch; a completed or cancelled job reports isActive false and
            // no longer blocks a new launch.
            if (state.isCodeComplete && !state.isVerifying && (running == null || !running.isActive())) {
                // The state snapshot read before the lock is passed to the continuation, with the
                // start mode left at its default.
                final Job job = BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new VerifyCodeContinuation(viewModel, state, this.scope, null), 2, null);
                RUNNING.put(viewModel, job);
            }
        }

        return Unit.INSTANCE;
    }
}
