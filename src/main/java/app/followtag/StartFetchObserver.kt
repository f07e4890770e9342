/*
 * Lifecycle observer that launches viewModel.fetchAndEmitFavoriteTags for its tag in the view
 * model's scope on every ON_START. It stores the launched job in viewModel.loadJob so that
 * LifecycleObserverDisposable can cancel it.
 */
package app.followtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal class StartFetchObserver(
    private val viewModel: FollowTagButtonViewModel,
    private val tagId: ID,
) : LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event,
    ) {
        // Every other event is ignored, so returning to the foreground starts another fetch.
        if (event == Lifecycle.Event.ON_START) {
            // Replaces loadJob with the newest job; the disposable cancels only the job stored
            // here.
            viewModel.loadJob = viewModel.viewModelScope.launch {
                viewModel.fetchAndEmitFavoriteTags(tagId)
            }
        }
    }
}
