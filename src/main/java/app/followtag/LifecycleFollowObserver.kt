package app.followtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

class LifecycleFollowObserver(
    private val viewModel: FollowOrganizerButtonViewModel,
    private val brandId: ID,
) : LifecycleEventObserver {

    /**
     * Starts observing on every ON_START, cancelling the previous job and storing the new one in
     * pendingBrand so the owner can cancel it. It runs in viewModelScope, so it outlives the screen unless cancelled.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            viewModel.pendingBrand?.cancel()
            viewModel.pendingBrand = viewModel.viewModelScope.launch {
                viewModel.startFollowObserver(brandId)
            }
        }
    }
}
