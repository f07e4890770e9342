/*
 * Ties the view model's badge refresh coroutine to the activity's lifecycle. Each ON_START cancels
 * any job the view model holds and launches a new RefreshBadgesCoroutine in the view model scope
 * on its IO dispatcher. Each ON_STOP cancels the job and clears the field. Other events are
 * ignored. The observer writes the view model's refreshJob field directly, so each start replaces
 * the job left by an earlier start instead of adding a second one.
 */
package app.approot;

import coroutines.Builders;
import coroutines.Job;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.dallaza.android.approot.AppRootActivity;

public final class AppRootLifecycleObserver implements LifecycleEventObserver {
    public final AppRootActivity activity;

    public AppRootLifecycleObserver(AppRootActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        AppRootViewModel viewModel;
        if (event == Lifecycle.Event.ON_START) {
            int stable = AppRootActivity.$stable;
            viewModel = this.activity.getViewModel();
            Job refreshJob = viewModel.refreshJob;
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }
            viewModel.refreshJob = Builders.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatchers.io, null, new RefreshBadgesCoroutine(viewModel, null), 2);
        } else if (event == Lifecycle.Event.ON_STOP) {
            int stable = AppRootActivity.$stable;
            viewModel = this.activity.getViewModel();
            Job refreshJob = viewModel.refreshJob;
            if (refreshJob != null) {
                refreshJob.cancel(null);
            }
            // With the field cleared, the next ON_START has nothing to cancel.
            viewModel.refreshJob = null;
        }
    }
}
