/*
 * Drives event type selection in a sell flow. It loads a draft at start, fetches categorized event
 * types on refresh and keeps them in groups for search to filter. When a type is selected, it
 * checks whether selling is blocked, removes a file and asks the coordinator for the next step.
 * Steady UI state goes out through a state flow, and one-off navigation goes through a buffered
 * channel read as a flow. Search shows nothing until a refresh has stored groups.
 */
package app.sell.eventtype

import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import app.tracking2.TrackingSinks
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.trackEventTypeSelected
import com.dallaza.android.tracking.source.trackListingDraft
import event.listing.CategorizedEventTypes
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class SelectEventTypeWithGroupsViewModel(
    model: DorsaVelModel,
    private val coordinator: Coordinator,
    internal val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
) : DorsaVelViewModel(model) {
    /**
     * Buffered so select can send without suspending while the screen isn't collecting;
     * receiveAsFlow gives each effect to a single collector.
     */
    private val stepChannel = Channel<SideEffect>(Channel.BUFFERED)

    internal val state = MutableStateFlow(UiState())

    /**
     * Assigned asynchronously in init, so select checks isInitialized before tracking; it may run
     * before the load ends or after the load failed.
     */
    private lateinit var draft: Draft

    /**
     * Written by RefreshCoroutine and null until a load returns data.
     */
    internal var groups: CategorizedEventTypes? = null

    val uiState: StateFlow<UiState> = state

    val steps: Flow<SideEffect> = stepChannel.receiveAsFlow()

    init {
        // If the draft load fails, the error goes to handleError and draft stays uninitialized,
        // which makes select skip its tracking.
        viewModelScope.launch(dispatchers.main) {
            try {
                draft = model.getOrLoadDraft()
                orwell.listingCreation.trackListingDraft(draft)
            } catch (exception: Throwable) {
                handleError(exception)
            }
        }
    }

    /**
     * Each call starts an independent load on the IO dispatcher with no cancellation of earlier
     * ones, so whichever load emits last sets the state.
     */
    fun refresh() {
        val refreshCoroutine = RefreshCoroutine(this)
        viewModelScope.launch(dispatchers.io) {
            refreshCoroutine.refresh()
        }
    }

    fun search(term: String) {
        // A null groups value yields null, an empty term restores the full groups, and any other
        // term filters all four categories by case-insensitive title match.
        val filteredGroups = when {
            groups == null -> null
            term.isNotEmpty() -> {
                CategorizedEventTypes(
                    nonEntranceWithGroup = EventTypeFilters.filterByTitle(term, groups!!.nonEntranceWithGroup),
                    nonEntranceWithoutGroup = groups!!.nonEntranceWithoutGroup
                        .filter { eventType -> eventType.title.contains(term, ignoreCase = true) },
                    entranceWithGroup = EventTypeFilters.filterByTitle(term, groups!!.entranceWithGroup),
                    entranceWithoutGroup = groups!!.entranceWithoutGroup
                        .filter { eventType -> eventType.title.contains(term, ignoreCase = true) },
                )

            }
            else -> groups
        }
        // Shows the prompt only when every category is empty; with no groups loaded it stays
        // false.
        val showNoResultsPrompt = filteredGroups?.let { eventTypes ->
            eventTypes.nonEntranceWithGroup.isEmpty() &&
                eventTypes.nonEntranceWithoutGroup.isEmpty() &&
                eventTypes.entranceWithGroup.isEmpty() &&
                eventTypes.entranceWithoutGroup.isEmpty()
        } ?: false

        viewModelScope.launch(dispatchers.main) {
            // A fresh UiState resets loading and collapseAllGroups to false instead of copying
            // them from the current state.
            state.emit(UiState(eventTypes = filteredGroups, showNoResultsPrompt = showNoResultsPrompt))
        }
    }

    fun select(eventType: EventType) {
        if (this::draft.isInitialized) {
            orwell.listingCreation.trackEventTypeSelected(
                draft,
                eventType,
                dorsaVelModel.hasMultipleIssuanceMethods(draft),
            )
        }

        viewModelScope.launch(dispatchers.main) {
            // A blocked type gets no file removal and no navigation; the screen only receives
            // SellingBlocked.
            if (eventType.isSellingBlocked) {
                state.emit(state.value.withLoading(loading = false))
                stepChannel.send(SideEffect.SellingBlocked)
                return@launch
            }

            state.emit(state.value.withLoading(loading = true))

            try {
                dorsaVelModel.removeFile(eventType.id)
                // When nextStep returns null, no effect is sent and the screen stays where it is.
                coordinator.nextStep(DorsaVelStep.EventTypeSelection)?.let { nextStep ->
                    stepChannel.send(SideEffect.NextStep(nextStep))
                }
            } catch (exception: Throwable) {
                handleError(exception)
            }

            // Reached after success and after a handled error, so loading is cleared on both
            // paths.
            state.emit(state.value.withLoading(loading = false))
        }
    }

    sealed interface SideEffect {
        data object SellingBlocked : SideEffect

        data class NextStep(val step: DorsaVelStep) : SideEffect
    }

    /**
     * withLoading copies the current state, so the event list stays shown while a selection is in
     * progress.
     */
    data class UiState(
        val loading: Boolean = false,
        val eventTypes: CategorizedEventTypes? = null,
        val collapseAllGroups: Boolean = false,
        val showNoResultsPrompt: Boolean = false,
    ) {
        fun withLoading(loading: Boolean) = copy(loading = loading)
    }
}
