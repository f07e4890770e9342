/*
 * Calls FollowVenueViewModel.start with its venue ID on every ON_START and ignores other events.
 * Because start cancels its previous job, each restart replaces the login-state collector.
 */
package app.followtag

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dallaza.android.core.model.id.ID

internal class VenueStartObserver(
    private val viewModel: FollowVenueViewModel,
    private val venueId: ID
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            viewModel.start(venueId)
        }
    }
}
