/*
 * Drives the event-selection step of the sell flow: search queries become menu rows, and picking a
 * row fetches that event and decides where the flow goes next. A fetched event is classified as
 * closed-loop, selling-blocked or plain. It is then tracked, and the result is either handed back
 * to the screen, routed through the coordinator, or posted as closed-loop navigation. Every
 * outcome leaves as a one-shot event, and failures go to errors. The search, a row click and
 * setDraftEvent each set or clear loading around their work.
 */
package com.dallaza.android.feature.sell.flow.event

import app.tracking2.TrackingSinks as Analytics
import app.support.EventLiveData as SingleLiveEvent
import app.ui.component.Component
import app.ui.component.MenuItemComponent
import app.ui.resources.StringResource
import app.result5.SearchResult
import callbacks.DorsaVelViewModel
import com.dallaza.android.core.usecases.search.Search
import com.dallaza.android.feature.sell.R
import sell.flow.impl.DraftSourceHolder
import sell.flow.impl.SearchEventSuspendLambda
import view.decor.FieldGroup
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.ClosedLoopInformation
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import event.listing.EventResult
import app.sell.steps.Coordinator
import app.sell.steps.DorsaVelStep
import event.usecase.GetEvent

internal class SelectEventViewModel(
    dorsaVelModel: DorsaVelModel,
    private val coordinator: Coordinator,
    private val getEvent: GetEvent,
    private val analytics: Analytics,
    private val draftSourceHolder: DraftSourceHolder,
) : DorsaVelViewModel(dorsaVelModel) {

    /**
     * ClosedLoopResult carries the closed-loop details and no cause. The other results carry an
     * optional cause, which falls back to a plain Exception when it is shown as an error.
     */
    private sealed class EventLookupResult(val cause: Throwable?) {
        class SuccessResult(cause: Throwable?) : EventLookupResult(cause)
        class SellingBlockedResult(cause: Throwable?) : EventLookupResult(cause)
        class ErrorResult(cause: Throwable?) : EventLookupResult(cause)
        class ClosedLoopResult(val information: ClosedLoopInformation) : EventLookupResult(null)
    }

    /**
     * eventSelected receives selling-blocked events, nextStepNavigation receives closed-loop
     * routing, stepNavigation receives the coordinator's next step, and errors receives any
     * failure.
     */
    val eventSelected = SingleLiveEvent<Event>()
    val nextStepNavigation = SingleLiveEvent<NextStepNavigation?>()
    val stepNavigation = SingleLiveEvent<DorsaVelStep>()
    val errors = SingleLiveEvent<Throwable>()

    private fun showError(throwable: Throwable) {
        errors.postEvent(throwable)
    }

    /**
     * handleSuccess suspends until its own work ends, but navigation runs in its own coroutine. So
     * loading can be cleared before a step is posted.
     */
    fun setDraftEvent(id: ID, isManual: Boolean) {
        viewModelScope.launch {
            when (val result = getEvent.execute(id)) {
                is EventResult.Success -> handleSuccess(result.event, isManual)
                is EventResult.Error -> showError(result.cause)
            }
            loading.postValue(false)
        }
    }

    private suspend fun handleSuccess(event: Event, isManual: Boolean) {
        val closedLoopInformation = event.closedLoop
        // Closed-loop is checked first, so a closed-loop event that is also selling-blocked takes
        // the closed-loop path. A null isSellingBlocked counts as not blocked.
        val eventLookupResult: EventLookupResult = when {
            closedLoopInformation != null -> EventLookupResult.ClosedLoopResult(closedLoopInformation)
            event.isSellingBlocked == true -> EventLookupResult.SellingBlockedResult(null)
            else -> EventLookupResult.SuccessResult(null)
        }

        when (eventLookupResult) {
            is EventLookupResult.SuccessResult -> {
                // Tracking runs with passed=false whether or not resolution succeeded. The error
                // is shown only afterwards.
                val resolved = resolveEventix(event.id, isManual)
                val draft = dorsaVelModel.getOrLoadDraft()
                track(event, draft, false)

                when (resolved) {
                    is EventLookupResult.SuccessResult -> navigateToNextStep(null)
                    else -> showError(resolved.cause ?: Exception())
                }
            }
            is EventLookupResult.SellingBlockedResult -> {
                val draft = dorsaVelModel.getOrLoadDraft()
                track(event, draft, true)
                // Blocked events are handed to the screen instead of advancing the flow
                eventSelected.postEvent(event)
            }
            is EventLookupResult.ErrorResult -> showError(eventLookupResult.cause ?: Exception())
            is EventLookupResult.ClosedLoopResult -> {
                // Only the Eventix provider goes through ticket replacement and tracking; other
                // providers navigate straight away.
                if (eventLookupResult.information.ticketProvider == ClosedLoopTicketProvider.Eventix) {
                    val resolved = resolveEventix(event.id, isManual)
                    val draft = dorsaVelModel.getOrLoadDraft()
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
     * Any exception from replaceTicket becomes an ErrorResult, whose cause the caller then shows.
     */
    private suspend fun resolveEventix(eventId: ID, isManual: Boolean): EventLookupResult =
        try {
            dorsaVelModel.replaceTicket(eventId, null)
            EventLookupResult.SuccessResult(null)
        } catch (e: Exception) {
            EventLookupResult.ErrorResult(e)
        }

    private fun track(event: Event, draft: Draft, passed: Boolean) {
        // passed is true only on the selling-blocked path.
        analytics.screenTracker.log(setOf("rudder_event"), "Sell Event Selected", mapOf("eventId" to event.id.raw, "draftId" to draft.id, "passed" to passed))
    }

    /**
     * With no closed-loop details, the coordinator picks the step after EventSelection, and
     * nothing is posted when it returns null. Otherwise the step comes from the draft. Any
     * throwable, including one from loading the draft, goes to errors.
     */
    fun navigateToNextStep(closedLoopInformation: ClosedLoopInformation?) {
        viewModelScope.launch {
            try {
                if (closedLoopInformation == null) {
                    coordinator.nextStep(DorsaVelStep.EventSelection)?.let {
                        stepNavigation.postEvent(it)
                    }
                } else {
                    val draft = dorsaVelModel.getOrLoadDraft()
                    // The event type is checked before tickets. A draft without an event type gets
                    // EVENT_TYPE even if it has no tickets; one with a type but no tickets gets
                    // UPLOAD_TICKETS; one with both gets TICKETS.
                    val nextStep = when {
                        draft.eventType == null -> NextStep.EVENT_TYPE
                        draft.tickets.isEmpty() -> NextStep.UPLOAD_TICKETS
                        else -> NextStep.TICKETS
                    }
                    nextStepNavigation.postEvent(NextStepNavigation(closedLoopInformation, nextStep))
                }
            } catch (e: Throwable) {
                showError(e)
            }
        }
    }

    // The page's search: the events whose name holds the query (unverified ones too), each a row that
    // sets it on the draft, and a last row that opens the new-event page when few are found.
    val messages = SingleLiveEvent<String>()
    /**
     * createEvent carries the query typed so far, so the new-event page can start from it.
     */
    val createEvent = SingleLiveEvent<String>()
    val dismiss = SingleLiveEvent<Boolean>()
    /**
     * lastQuery lets onRefresh repeat the latest search. searchJob holds the only search allowed
     * to post results.
     */
    private var lastQuery: String? = null
    private var searchJob: Job? = null

    fun search(query: String) {
        lastQuery = query
        loading.postValue(true)
        // Cancelling before relaunching means only the newest query can post components.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = SearchEventSuspendLambda(draftSourceHolder, query)(this)
            // A search cancelled by a newer one comes back as an Error result; it must not be shown.
            ensureActive()
            when (result) {
                is SearchResult.Success -> components.postValue(mapResults(query, result.results))
                is SearchResult.Error -> showError(result.cause)
            }
            // A cancelled search never reaches this line because ensureActive throws, so the newer
            // search is the one that clears loading.
            loading.postValue(false)
        }
    }

    /**
     * Rows are built only from EventSearchResult entries, and other result kinds are dropped. Each
     * label joins the non-null location and city with ", ". For example, 2 event results give 3
     * rows including the prompt, while 3 results give no prompt. The layout test uses the
     * unfiltered list: it is Leading only when no results came back at all.
     */
    fun mapResults(query: String, results: List<*>): FieldGroup {
        val rows: MutableList<Component> = results.filterIsInstance<Search.SearchResult.EventSearchResult>().map { event ->
            MenuItemComponent(event.id.raw, StringResource(R.string.select_event_result, event.name, listOfNotNull(event.locationName, event.cityName).joinToString())) {
                loading.postValue(true)
                setDraftEvent(event.id, true)
            }
        }.toMutableList()
        if (rows.size < 3) rows.add(MenuItemComponent("ADD_EVENT_PROMPT", StringResource(R.string.select_event_add_event)) { createEvent.postEvent(query) })
        return if (results.isEmpty()) FieldGroup.Leading(rows) else FieldGroup.Centered(rows)
    }

    fun onRefresh() {
        // With no earlier search, this only clears loading.
        lastQuery?.let(::search) ?: loading.postValue(false)
    }

    fun onBackPressed() {
        dismiss.postEvent(true)
    }

    /**
     * Posted only for closed-loop events, pairing their details with the step chosen from the
     * draft.
     */
    data class NextStepNavigation(val closedLoopInformation: ClosedLoopInformation, val nextStep: NextStep)
    enum class NextStep { EVENT_TYPE, TICKETS, UPLOAD_TICKETS }
}
