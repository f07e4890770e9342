/*
 * Lifecycle observer that dispatches AppEnvironment.TaskQueue.Refresh to the captured
 * AppEnvironment on ON_START and ON_RESUME. It ignores every other event.
 */
package account.summary;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Requests a refresh whenever the observed lifecycle starts or resumes.
 */
public final class LifecycleRefreshObserver implements LifecycleEventObserver {

    public final AppEnvironment viewModel;

    public LifecycleRefreshObserver(AppEnvironment viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A normal move to the foreground delivers ON_START then ON_RESUME, so in that case
        // Refresh is dispatched twice in a row.
        if (event != Lifecycle.Event.ON_START && event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        AppEnvironment.TaskQueue queue = AppEnvironment.TaskQueue.Refresh;
        viewModel.dispatch(queue);
    }
}
