/*
 * Dispatches one-argument callbacks by kind. Kind 0 applies a new period filter to a loaded
 * country page, kind 1 reloads the time slots for a picked date, and any other kind opens a help
 * article. The date branch resets the slot state and cancels outstanding work. It then stores the
 * new load job so the next pick can cancel it.
 */
package app.zaltelor

import androidx.lifecycle.viewModelScope
import app.filters.EventFilter
import app.help.HelpEvent
import app.timeslots.DateLoadCoroutine
import app.payments2.OnDateSelectedCoroutine
import com.dallaza.android.feature.help.HelpFragment
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.launch

class CountryPageCallbacks(
    private val kind: Int,
    private val owner: Any,
) : (Any) -> Unit {
    override fun invoke(update: Any) {
        when (kind) {
            0 -> {
                val viewModel = owner as CountryViewModel
                val genres = update as EventFilter.PeriodFilter.FilterValue
                val previous = viewModel.uiState.value
                // The filter pick is dropped unless the state is Success, which covers both the
                // loading and the error state.
                if (previous is CountryViewModel.UiState.Success) {
                    viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = ChangePeriodFilterContinuation(viewModel, previous, genres),
                    )
                }
            }
            1 -> {
                val viewModel = owner as OnDateSelectedCoroutine
                val date = update as LocalDate
                val eventId = viewModel.eventId
                // Without an event id there is nothing to load, so the pick is ignored and the
                // state is left unchanged.
                if (eventId != null) {
                    // A missing zone offset falls back to UTC, so the date is resolved against
                    // offset +00:00.
                    val offset = viewModel.zoneOffset ?: ZoneOffset.UTC
                    val state = viewModel.uiState
                    // Times, options and both selections are cleared so the screen cannot show
                    // slots from the previous date while the new ones load.
                    state.value = state.value.copy(
                        isLoading = true,
                        times = emptyList(),
                        selectedTime = null,
                        options = emptyList(),
                        selectedOption = null,
                        hasError = false,
                    )
                    // Both jobs are cancelled before relaunching so a slower earlier load cannot
                    // overwrite the results for the newer date.
                    viewModel.refreshJob?.cancel(null)
                    viewModel.loadJob?.cancel(null)
                    viewModel.loadJob = viewModel.viewModelScope.launch(
                        viewModel.dispatchers.io,
                        block = DateLoadCoroutine(date, offset, viewModel, eventId),
                    )
                }
            }
            else -> {
                val fragment = owner as HelpFragment
                val config = update as HelpEvent.ShowEvent
                val manager = fragment.intercomManager
                manager.showArticle(config)
            }
        }
    }
}
