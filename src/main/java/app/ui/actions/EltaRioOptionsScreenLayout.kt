/*
 * Lays out the alert options body as a padded, vertically scrolling column. The date filter
 * settings appear only for an alert that is switched on and whose event type is ongoing.
 */
package app.ui.actions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
private fun EltaRioOptionsScreenLayout(
    uiState: State<EltaRioOptionsViewModel.UiState>,
    viewModel: EltaRioOptionsViewModel,
    onStartDateClick: () -> Unit,
    onEndDateClick: () -> Unit,
    innerPadding: PaddingValues,
) {
    Column(
        modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // While the alert is null the column stays empty, and it also stays empty when the alert
        // exists but is off or not ongoing.
        uiState.value.alert?.let { alert ->
            if (alert.eventTypeIsOngoing && alert.isOn) {
                // Remembering the method reference keyed on the view model keeps one lambda across
                // recompositions, so the section does not get a new callback each time.
                val onDateFilterToggleChanged = remember(viewModel) {
                    viewModel::onDateFilterToggleChanged
                }

                // The filter flag and both dates come straight from the current state, while the
                // date clicks go back to the caller.
                AlertSettingsSection(
                    dateFilterEnabled = uiState.value.dateFilterEnabled,
                    startDate = uiState.value.startDate,
                    endDate = uiState.value.endDate,
                    onDateFilterToggleChanged = onDateFilterToggleChanged,
                    onStartDateClick = onStartDateClick,
                    onEndDateClick = onEndDateClick,
                )
            }
        }
    }
}
