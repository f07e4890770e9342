/*
 * Acts as a (Location) -> Unit callback. It restarts the view model with the screen's extras and
 * the chosen location, then sets the shared loading flag to false.
 */
package app.browseevents

import androidx.compose.runtime.MutableState
import app.search.filter.Location
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class LocationSelectedHandler(
    private val viewModel: BrowseEventsViewModel,
    private val extras: BrowseEventsExtras?,
    private val loading: MutableState<Boolean>,
) : (Location) -> Unit {
    override fun invoke(location: Location) {
        viewModel.start(extras, location)
        loading.value = false
    }
}
