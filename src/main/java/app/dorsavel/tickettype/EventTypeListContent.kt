/*
 * Composable that gets a date formatter from rememberDateFormatter and shows a full-size
 * LazyColumn filled by EventTypeListBuilder with the given UI state and view model; the screen
 * creates and invokes it on each composition.
 */
package app.dorsavel.tickettype

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import images.rememberImageLoader as rememberDateFormatter

internal class EventTypeListContent constructor(
    private val uiState: SelectTicketTypeViewModel.UiState,
    private val viewModel: SelectTicketTypeViewModel
) {
    @Composable
    operator fun invoke() {
        val dateFormatter = rememberDateFormatter()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            content = EventTypeListBuilder(uiState, dateFormatter, viewModel)
        )
    }
}
