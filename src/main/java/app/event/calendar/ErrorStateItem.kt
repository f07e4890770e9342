/*
 * Shows an error panel for a failed load, with the failure cause, a general title and one retry
 * button.
 */
package app.event.calendar

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.event.calendar.EventCalendarViewModel.UiState
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.R.string as Strings
import ui.button.ButtonProps

/**
 * Holds the event id so the retry button can restart loading for the same event.
 */
internal class ErrorStateItem(
    private val state: UiState,
    private val viewModel: EventCalendarViewModel,
    private val eventId: ID,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The state must be UiState.Error, or the cast throws during composition. Retry calls
        // viewModel.start with the same id that EventCalendarScreen starts with. Its lambda is
        // remembered per view model and id.
        ErrorState(
            modifier = Modifier.fillMaxWidth(),
            throwable = (state as UiState.Error).cause,
            title = stringResource(id = Strings.something_went_wrong),
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    text = stringResource(id = Strings.general_try_again),
                    onClick = remember(viewModel, eventId) { { viewModel.start(eventId) } },
                ),
            ),
        )
    }
}
