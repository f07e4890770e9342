/*
 * Starts the browse-events view model with the screen extras when this composable enters
 * composition.
 */
package app.browseevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dallaza.android.feature.browseevents.BrowseEventsExtras
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

@Composable
private fun BrowseEventsScreenEffect2(
    viewModel: BrowseEventsViewModel,
    extras: BrowseEventsExtras
) {
    // Keyed on Unit, the effect runs once and is not relaunched when viewModel or extras change on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.start(extras, null)
    }
}
