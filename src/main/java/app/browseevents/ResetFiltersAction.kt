/*
 * Sets the shared loading flag to false, then restarts the view model with the extras' location
 * cleared and no explicit location; null extras stay null.
 */
package app.browseevents

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class ResetFiltersAction(
    private val viewModel: BrowseEventsViewModel,
    private val extras: BrowseEventsExtras?,
    private val loading: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        loading.value = false
        viewModel.start(extras?.copy(location = null), null)
    }
}
