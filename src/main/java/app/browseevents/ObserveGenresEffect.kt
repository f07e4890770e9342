/*
 * Sets the given visible flag to true each time the view model's startEventsFlow emits, for as
 * long as the composable stays composed.
 */
package app.browseevents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

@Composable
internal fun ObserveGenresEffect2(
    viewModel: BrowseEventsViewModel,
    visible: MutableState<Boolean>,
) {
    LaunchedEffect(Unit) {
        // Emitted values are ignored, and nothing here sets the flag back to false.
        viewModel.startEventsFlow.collect { visible.value = true }
    }
}
