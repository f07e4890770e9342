package com.dallaza.android.feature.sell.flow.event

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.launch
import event.listing.EventResult
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import event.usecase.GetEvent

internal class SelectEventViewModel(
    private val dorsaVelModel: DorsaVelModel,
    private val coordinator: Coordinator,
    private val getEvent: GetEvent,
    private val analytics: Analytics,
) : ViewModel() {

    private sealed class EventLookupResult(val cause: Throwable?) {
        class SuccessResult(cause: Throwable?) : EventLookupResult(cause)
        class SellingBlockedResult(cause: Throwable?) : EventLookupResult(cause)
        class ErrorResult(cause: Throwable?) : EventLookupResult(cause)
        class ClosedLoopResult(val information: ClosedLoopInformation) : EventLookupResult(null)
    }

    val eventSelected = SingleLiveEvent<Event>()
    val nextStepNavigation = SingleLiveEvent<NextStepNavigation?>()
    val stepNavigation = SingleLiveEvent<DorsaVelStep>()
    val errors = SingleLiveEvent<Throwable>()
    val loading = SingleLiveEvent<Boolean>()

    private fun showError(throwable: Throwable) {
        errors.emit(throwable)
    }

    fun setDraftEvent(id: ID, isManual: Boolean) {
        viewModelScope.launch {
            when (val result = getEvent.execute(id)) {
                is EventResult.Success -> handleSuccess(result.event, isManual)
                is EventResult.Error -> showError(result.cause)
            }
            // This runs once handleSuccess returns, and navigateToNextStep starts its own
            // coroutine, so loading can turn false before navigation is emitted.
            loading.update(false)
        }
    }

    private suspend fun handleSuccess(event: Event, isManual: Boolean) {
        val closedLoopInformation = event.closedLoopInformation
        val eventLookupResult: EventLookupResult = when {
            // Closed-loop is checked before the selling block, so a closed-loop event that is also
            // blocked takes the closed-loop path and is never handed to the screen as blocked.
            closedLoopInformation != null -> EventLookupResult.ClosedLoopResult(closedLoopInformation)
            // A null flag counts as not blocked.
            event.isSellingBlocked == true -> EventLookupResult.SellingBlockedResult(null)
            else -> EventLookupResult.SuccessResult(null)
        }

        when (eventLookupResult) {
            is EventLookupResult.SuccessResult -> {
                // The draft is read after setEvent so tracking sees the updated draft. Tracking
                // runs even when setEvent failed.
                val resolved = resolveEventix(event.id, isManual)
                val draft = dorsaVelModel.getDraft()
                track(event, draft, false)

                when (resolved) {
                    is EventLookupResult.SuccessResult -> navigateToNextStep(null)
                    else -> showError(resolved.cause ?: Exception())
                }
            }
            is EventLookupResult.SellingBlockedResult -> {
                val draft = dorsaVelModel.getDraft()
                track(event, draft, true)
                // Blocked events are handed to the screen instead of advancing the flow
                eventSelected.emit(event)
            }
            is EventLookupResult.ErrorResult -> showError(eventLookupResult.cause ?: Exception())
            is EventLookupResult.ClosedLoopResult -> {
                // Only Eventix events are written to the draft and tracked here. Other providers
                // go straight to the next step with the draft untouched.
                if (eventLookupResult.information.ticketProvider == ClosedLoopTicketProvider.Eventix) {
                    val resolved = resolveEventix(event.id, isManual)
                    val draft = dorsaVelModel.getDraft()
                    track(event, draft, false)

                    when (resolved) {
                        is EventLookupResult.SuccessResult -> navigateToNextStep(eventLookupResult.information)
                        else -> showError(resolved.cause ?: Exception())
                    }
                } else {
                    navigateToNextStep(eventLookupResult.information)
                }
            }
        }
    }

    /**
     * Any exception from setEvent becomes an ErrorResult, so callers report it through showError
     * instead of crashing the coroutine.
     */
    private suspend fun resolveEventix(eventId: ID, isManual: Boolean): EventLookupResult =
        try {
            dorsaVelModel.setEvent(eventId, isManual)
            EventLookupResult.SuccessResult(null)
        } catch (e: Exception) {
            EventLookupResult.ErrorResult(e)
        }

    private fun track(event: Event, draft: Draft, passed: Boolean) {
        ListingCreation.trackSelectEvent(
            analytics.listingCreationSource,
            draft,
            if (event.hasMultipleEventTypes ?: false) null else dorsaVelModel.eventTypeFlag(draft),
            passed
        )
    }

    fun navigateToNextStep(closedLoopInformation: ClosedLoopInformation?) {
        viewModelScope.launch {
            try {
                if (closedLoopInformation == null) {
                    // When the coordinator returns null, nothing is emitted and the screen stays
                    // put.
                    coordinator.next(DorsaVelStep.EventSelection)?.let {
                        stepNavigation.emit(it)
                    }
                } else {
                    val draft = dorsaVelModel.getDraft()
                    // The order matters. A draft without an event type goes to EVENT_TYPE even if
                    // it already has tickets.
                    val nextStep = when {
                        draft.eventType == null -> NextStep.EVENT_TYPE
                        draft.tickets.isEmpty() -> NextStep.UPLOAD_TICKETS
                        else -> NextStep.TICKETS
                    }
                    nextStepNavigation.emit(NextStepNavigation(closedLoopInformation, nextStep))
                }
            } catch (e: Throwable) {
                showError(e)
            }
        }
    }

    data class NextStepNavigation(val closedLoopInformation: ClosedLoopInformation, val nextStep: NextStep)
    enum class NextStep { EVENT_TYPE, TICKETS, UPLOAD_TICKETS }
}
