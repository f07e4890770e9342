/*
 * Collects the view model's scrollEventsFlow while the composable stays composed. For each Success
 * it shows a snackbar with the pluralized event count, and for an Error it shows nothing.
 */
package app.browseevents

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import com.dallaza.android.feature.browseevents.R
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun ObserveCountSnackbar2(
    viewModel: BrowseEventsViewModel,
    snackbarHostState: SnackbarHostState,
    context: Context,
) {
    LaunchedEffect(Unit) {
        // showSnackbar suspends until the snackbar is dismissed, so collectLatest cancels a
        // pending snackbar when a newer count arrives.
        viewModel.scrollEventsFlow.collectLatest { state ->
            when (state) {
                EventCountState.Error -> Unit
                is EventCountState.Success -> {
                    val resources = context.resources
                    val count = state.count
                    // The count both picks the plural form and fills the text, so a count of 1
                    // selects the singular form and inserts 1.
                    snackbarHostState.showSnackbar(resources.getQuantityString(R.plurals.browse_events_amount_items_snackbar, count, count))
                }
            }
        }
    }
}
