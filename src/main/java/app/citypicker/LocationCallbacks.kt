/*
 * Holds three single-argument callbacks: one turns a location into a current-location update, one
 * renders the event-type screen into the fragment's compose view for each nav bar state, and one
 * forwards a text field to the wrapped action.
 */
package app.citypicker

import androidx.lifecycle.viewModelScope
import app.eventtype.EventTypeViewModel
import app.filter.mapping.FormField
import app.search.filter.Location
import com.dallaza.android.feature.event.view.eventtype.EventTypeFragment
import kotlinx.coroutines.launch

private class LocationCallbacks(
    @JvmField val viewModel: FeedTopLocationBarViewModel,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        // A missing latitude or longitude ends the call, so no location update runs.
        val lat = location.latitude ?: return
        val lng = location.longitude ?: return
        viewModel.viewModelScope.launch(viewModel.dispatchers.main) {
            viewModel.setCurrentLocation(lat, lng)
        }
    }
}

private class LocationCallbacks0(
    @JvmField val fragment: EventTypeFragment,
) : (EventTypeViewModel.NavBarState) -> Unit {
    override fun invoke(`data`: EventTypeViewModel.NavBarState) {
        fragment.binding.composeView.apply {
            // Lifts the view along the z axis so it is drawn above siblings with a lower z.
            z = 2.0f
            setContent {
                EventTypeScreenWrapper(
                    data = `data`,
                    fragment = this@LocationCallbacks0.fragment
                )
            }
        }
    }
}

private class LocationCallbacks1(
    @JvmField val `action`: Function1<FormField.TextField, Unit>,
) : (FormField.TextField) -> Unit {
    override fun invoke(`data`: FormField.TextField) {
        `action`.invoke(`data`)
    }
}
