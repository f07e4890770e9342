/*
 * Builds the upcoming-tickets screen state by combining an error holder, a refreshing flag, the
 * repository's item list and a user-testing consent check into one UiState. The combined flow is
 * collected eagerly in viewModelScope, so it runs from construction without waiting for a
 * collector, and the init block starts a repository refresh at the same time. The consent prompt
 * is shown only when getUserConsent() returns null.
 */
package com.dallaza.android.feature.tickets.tickets.upcoming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import consent.GetUserConsent
import consent.GiveConsent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import model.UpcomingTicketsListItem
import repository.UpcomingTicketsRepository

internal class DorreNixViewModel(
    private val repository: UpcomingTicketsRepository,
    private val getUserConsent: GetUserConsent,
    private val giveUserConsent: GiveConsent
) : ViewModel() {

    private val refreshing = MutableStateFlow(false)
    private val consentUpdates = MutableSharedFlow<Unit>()
    private val error = MutableStateFlow<Exception?>(null)

    /**
     * combine emits only after every input has produced a value, so until then collectors see the
     * initial value with isRefreshing = true. onStart makes the consent flow emit at once, so the
     * check runs a first time without any trigger.
     */
    val uiState: StateFlow<UiState> = combine(
        error,
        refreshing,
        repository.data,
        // The consent check is re-evaluated whenever consentUpdates emits
        consentUpdates.onStart { emit(Unit) }.map { getUserConsent() == null }
    ) { error, isRefreshing, items, showUserTestingConsent ->
        UiState(
            items = items,
            error = error,
            isRefreshing = isRefreshing,
            showUserTestingConsent = showUserTestingConsent
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = UiState(isRefreshing = true)
    )

    init {
        viewModelScope.launch {
            repository.refresh()
        }
    }

    data class UiState(
        val items: List<UpcomingTicketsListItem> = emptyList(),
        val error: Exception? = null,
        val isRefreshing: Boolean = false,
        val showUserTestingConsent: Boolean = false
    )
}
