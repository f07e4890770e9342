/*
 * Composable body for a scaffold's content: a padded LazyColumn with a title item and an
 * EventTypeSelection item. The selection reads the current title from titleSource and event types
 * from the UI state, and reports a choice through the view model's onSetupNewEvent; timeFormatter
 * is passed through unchanged.
 */
package app.newevent.url

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.time.OffsetDateTime

internal class EventTypeScaffold(
    private val titleSource: MutableState<String>,
    private val callbacks: NewEventByUrlViewModel.UiState,
    private val viewModel: NewEventByUrlViewModel,
    private val timeFormatter: (
        hasDate: Boolean,
        hasTime: String,
        date: OffsetDateTime,
    ) -> Unit
) {
    @Composable
    operator fun invoke(padding: PaddingValues) =
        LazyColumn(Modifier.padding(padding).padding(16.dp)) {

            item {
                Title(stringResource(R.string.rd3_new_event_step_3_full_title))
            }

            // Reading titleSource.value here makes this item recompose when that state changes.
            item {
                EventTypeSelection(
                    titleSource = titleSource.value,
                    eventTypes = callbacks.eventTypes,
                    onSetupNewEvent = viewModel::onSetupNewEvent,
                    timeFormatter = timeFormatter
                )
            }
        }
}
