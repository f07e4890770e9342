/*
 * Renders the event-type selection screen from a SelectEventTypeViewModel.UiState snapshot. It
 * shows a spinner while uninitialized, an error panel whose button asks the view model for a
 * forced reload, or the categorized list with a skip button below it. The class is itself a
 * composable function of PaddingValues, so an instance can be passed wherever such content is
 * expected. It holds no state of its own and reads everything from its constructor values.
 */
package app.events.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import ui.button.BigButtonWithOptions
import ui.button.ButtonProps
import ui.button.ButtonState
import ui.button.ButtonVariant

internal class SelectEventTypeContent(
    private val state: SelectEventTypeViewModel.UiState,
    private val onEventTypeSelected: (EventType) -> Unit,
    private val viewModel: SelectEventTypeViewModel,
    private val eventId: ID,
    private val onRetry: () -> Unit,
    private val title: String,
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The padded, full-size box centres the spinner and the error panel, while the list layout
        // fills all of it.
        Box(Modifier.padding(paddingValues).fillMaxSize(), contentAlignment = Alignment.Center) {
            when (state) {
                is SelectEventTypeViewModel.UiState.Uninitialized -> {
                    CircularProgressIndicator()
                }
                is SelectEventTypeViewModel.UiState.Error -> {
                    // Retry calls the view model directly with force set, because without force
                    // loadEventTypes returns early whenever the state is no longer Uninitialized.
                    ErrorState(
                        modifier = Modifier.fillMaxSize(fraction = 1f),
                        title = stringResource(R.string.error_title),
                        actions = ButtonActions.Primary(
                            buttonProps = ButtonProps(
                                state = ButtonState.Enabled,
                                text = stringResource(R.string.retry),
                                onClick = { viewModel.loadEventTypes(eventId = eventId, force = true) },
                            )
                        ),
                    )
                }
                is SelectEventTypeViewModel.UiState.EventTypes -> {
                    // Entrance types come first, then non-entrance ones, so [A] and [B, C] give
                    // [A, B, C]. The list is rebuilt only when the state key changes.
                    val eventTypes = remember(state) { state.entrance + state.nonEntrance }
                    Column {
                        // Weight 1 gives the list all the height left after the divider and the
                        // skip button, so the button stays at the bottom.
                        Box(Modifier.weight(1f)) {
                            SelectEventTypeContent(
                                title = title,
                                entrance = state.entrance,
                                nonEntrance = state.nonEntrance,
                                onEventTypeSelected = onEventTypeSelected,
                                dateFormatter = rememberCache(),
                            )
                        }
                        VerticalDivider()
                        BigButtonWithOptions(
                            modifier = Modifier.padding(16.dp),
                            buttonVariant = ButtonVariant.Tertiary,
                            text = stringResource(R.string.skip),
                            onClick = onRetry,
                        )
                    }

                    // The effect restarts only when the combined list changes, so recompositions
                    // with equal event types don't call NotifySingleSelection again.
                    LaunchedEffect(eventTypes) {
                        NotifySingleSelection(eventTypes, onEventTypeSelected)
                    }
                }
            }
        }
    }
}
