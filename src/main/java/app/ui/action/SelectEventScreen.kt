/*
 * Shows an event picker and hands the chosen event, with its event types, to the caller. It
 * renders from the view model's state: the search sheet while searching or fetching, and an error
 * panel with retry otherwise. Picking an event calls selectEvent, and the finished Selection
 * arrives through eventFlow, which is forwarded to onSelected.
 */
package app.ui.action

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.search.EventTypeOption
import app.search.SearchFlowFactory
import app.ui.action.SelectEventViewModel.State
import app.ui.button.ButtonProps
import ui.button.ButtonState
import app.ui.sheet.ModalSheet
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import com.dallaza.android.feature.categorize_imported_ticket.R
import com.dallaza.android.tracking.source.Search

@Composable
fun SelectEvent(
    searchFlowFactory: SearchFlowFactory,
    onSelected: (SelectEventViewModel.Selection) -> Unit,
    onClose: () -> Unit,
    viewModel: SelectEventViewModel = hiltViewModel(),
) {
    // Keyed on Unit, so one collector runs for as long as the composable stays in composition;
    // eventFlow keeps no replay, so a Selection emitted while no collector is active is lost.
    LaunchedEffect(Unit) {
        viewModel.eventFlow.collect { event ->
            onSelected(event)
        }
    }

    val state by viewModel.state.collectAsState()

    when (state) {
        is State.SearchEvent,
        is State.FetchingEventTypes,
        -> {
            ModalSheet(
                modifier = Modifier.fillMaxHeight(1f),
                showLoading = state is State.FetchingEventTypes,
                onDismissRequest = {},
            ) {
                with(searchFlowFactory) {
                    show(
                        eventTypeOption = EventTypeOption.EventsType(true),
                        title = stringResource(R.string.title_event_select_screen),
                        searchHint = stringResource(R.string.enter_name_of_event),
                        sourceScreen = Search.SearchTrigger.Categorize,
                        onEventSelect = {
                            viewModel.selectEvent(it.id)
                        },
                        onEventIdSelect = {
                            viewModel.selectEvent(it)
                        },
                        onDismiss = onClose,
                    )
                }
            }
        }
        is State.Error -> {
            ErrorState(
                modifier = Modifier.fillMaxWidth(1f),
                title = stringResource(R.string.event_type_load_fail),
                buttonActions = ButtonActions.Primary(
                    action = ButtonProps(
                        state = ButtonState.Enabled,
                        text = stringResource(R.string.retry),
                        onClick = {
                            viewModel.reset()
                        },
                    ),
                ),
            )
        }
    }
}
