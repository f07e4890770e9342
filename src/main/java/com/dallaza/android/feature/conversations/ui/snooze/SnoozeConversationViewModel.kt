/*
 * Holds the state and one-shot events for a screen that snoozes a conversation for one of a fixed
 * set of periods. A call to snooze turns loading on and runs the use case on the IO dispatcher.
 * When the result comes back, it turns loading off and emits either Snoozed or Error. State goes
 * through a StateFlow that always holds a value. Outcomes go through a SharedFlow, so each one is
 * delivered once rather than replayed.
 */
package com.dallaza.android.feature.conversations.ui.snooze

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import app.factory.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.result2.SnoozePeriod
import app.conversations.SnoozeConversationImpl as SnoozeConversationUseCase
import com.dallaza.android.feature.conversations.R

@HiltViewModel
class SnoozeConversationViewModel @Inject constructor(
    private val repository: SnoozeConversationUseCase,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {
    @Immutable
    data class Period(
        val period: SnoozePeriod,
        @StringRes val labelRes: Int,
    )

    companion object {
        /**
         * These three options, in this order, are the default contents of UiState.periods, so
         * every new state lists them without any setup.
         */
        private val periods = listOf(
            Period(period = SnoozePeriod.ONE_WEEK, labelRes = R.string.period_one_week),
            Period(period = SnoozePeriod.TWO_WEEKS, labelRes = R.string.period_two_weeks),
            Period(period = SnoozePeriod.ONE_MONTH, labelRes = R.string.period_one_month),
        )
    }

    @Immutable
    data class UiState(
        val periods: List<Period> = SnoozeConversationViewModel.periods,
        val isLoading: Boolean = false,
    ) {
        /**
         * Changes only the loading flag and keeps the period list as it is.
         */
        fun withLoading(loading: Boolean) = copy(isLoading = loading)
    }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    sealed interface SnoozeEvent {
        data object Snoozed : SnoozeEvent
        data class Error(val throwable: Throwable) : SnoozeEvent
    }

    /**
     * With no replay and no buffer, emit suspends until the current collectors have the event, and
     * an event emitted while nothing collects is dropped.
     */
    private val mutableEvents = MutableSharedFlow<SnoozeEvent>()
    val events: SharedFlow<SnoozeEvent> = mutableEvents.asSharedFlow()

    fun snooze(conversationId: ID, period: SnoozePeriod) {
        // Loading is set before the coroutine starts, so the UI can show progress at once.
        mutableUiState.value = uiState.value.withLoading(true)
        viewModelScope.launch {
            // Only the use-case call runs on the IO dispatcher; the result is handled back in
            // viewModelScope's context.
            withContext(dispatchers.io) {
                repository(conversationId, period)
            }.onSuccess {
                // Loading is cleared before the event is emitted, so a collector that reacts to
                // Snoozed already sees the settled state.
                mutableUiState.value = uiState.value.withLoading(false)
                mutableEvents.emit(SnoozeEvent.Snoozed)
            }.onFailure { throwable ->
                mutableUiState.value = uiState.value.withLoading(false)
                mutableEvents.emit(SnoozeEvent.Error(throwable))
            }
        }
    }
}
