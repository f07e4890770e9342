/*
 * Shows a group's alerts as a scrollable list under a top bar whose title and subtitle come from
 * the view model's UI state, with a snackbar host for errors. UI state is collected as Compose
 * state, while one-off view-model events go through CollectSideEffects into a
 * GroupScreenEventHandler that navigates or shows snackbars. Tapping a row opens its options only
 * when the alert is on and its event is ongoing. Switch toggles call toggleAlert on the view
 * model's io dispatcher.
 */
package app.evleza.group

import alerts.formatAlertDates
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.dialog.ScreenScaffold
import app.dialog.snackbarHost
import app.eventdetail.AlertRow
import app.eventdetail.AlertRowState
import app.followtag.RememberedServices
import app.ui.leading.Label
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch
import ui.compose.util.CollectSideEffects

@Composable
fun EltaRioGroupScreen(
    navigateBack: () -> Unit,
    navigateToOptions: (ID) -> Unit,
    viewModel: EltaRioGroupViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiStateFlow.collectAsState()

    // The snackbar state is remembered without keys, so one instance lasts for the whole
    // composition and is shared with the event handler and the scaffold.
    val stateHolder = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    // This text is shown when an error event has no message of its own.
    val defaultName = stringResource(R.string.an_error_has_occurred)
    // The handler is rebuilt only when the navigation callback, scope or fallback text changes.
    val eventHandler = remember(navigateToOptions, scope, defaultName) {
        GroupScreenEventHandler(navigateToOptions, scope, stateHolder, defaultName)
    }

    viewModel.events
        .CollectSideEffects(eventHandler = eventHandler)

    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = uiState.title ?: "",
                subtitle = uiState.subtitle,
                onNavigateBack = navigateBack
            )
        },
        snackbarHost = { stateHolder.snackbarHost() }
    ) { scaffoldPaddingValues: PaddingValues ->

        val relativeDateFormatter = RememberedServices. rememberCache()
        val dateFormatter = RememberedServices. rememberImageLoader()
        LazyColumn(
            modifier = Modifier.padding(scaffoldPaddingValues)
        ) {
            // Each alert becomes one row. An ongoing event gets the fixed ongoing text as its
            // subtitle, and any other event gets a relative range from its start and end dates.
            items(uiState.alerts) { alert ->
                AlertRow(
                    state = AlertRowState(
                        title = alert.eventTypeName,
                        subtitle = if (!alert.eventTypeIsOngoing) {
                            relativeDateFormatter.formatRelative(
                                startDate = alert.eventTypeStartDate,
                                endDate = alert.eventTypeEndDate
                            )
                        } else {
                            stringResource(R.string.event_ongoing)
                        },
                        leadingAdornments = formatAlertDates(
                            alert = alert,
                            dateFormatter = dateFormatter
                        )?.let { Label(it, 0) },
                        isOn = alert.isOn
                    ),
                    modifier = Modifier.clickable(
                        enabled = alert.isOn && alert.eventTypeIsOngoing
                    ) {
                        // Taps are allowed only when the alert is on and ongoing, and the same
                        // condition is checked again inside the coroutine before openOptions runs.
                        if (alert.isOn && alert.eventTypeIsOngoing) {
                            viewModel.viewModelScope.launch {
                                if (!alert.isOn || !alert.eventTypeIsOngoing) {
                                    return@launch
                                }
                                viewModel.openOptions(alert)
                            }
                        }
                    },
                    onSwitchToggle = { isOn ->
                        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                            // The toggle runs on the io dispatcher in the view model's scope, so
                            // it is not cancelled when this row leaves composition.
                            viewModel.toggleAlert(alert, isOn)
                        }
                    }
                )
            }
        }
    }
}
