/*
 * Backs the sell flow's ticket-type selection step. On creation it loads the draft on the main
 * dispatcher, keeps it in a field and then sends a "viewed" analytics event built from that draft.
 * Any failure in either step is passed to handleError. Navigation and item updates are exposed as
 * SingleLiveEvent<Unit> signals. toTicketTypeItems turns event types into keyed divider list items
 * whose content points back at this view model.
 */
package com.dallaza.android.feature.sell.flow.event

import El.DateFormatter
import Fi.BaseViewModel
import Ji.TicketTypeItemContent
import Li.DraftModel
import Nm.CountryCodes
import Nm.SingleLiveEvent
import Nm.guid
import Nm.isEmptyCollection
import jd.FeatureFlagConfig
import um.DividerItem
import um.ListItem2
import wl.Orwell
import ze.CoroutineDispatchers
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.sell.Draft
import kotlinx.coroutines.launch

class SelectTicketTypeViewModel(
    model: DraftModel,
    private val orwell: Orwell,
    private val featureFlagConfig: FeatureFlagConfig,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val dateFormatter: DateFormatter,
) : BaseViewModel(model) {

    val navigateToCreateEventTypeEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    val navigateBackToOverviewEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    val navigateToSelectPriceEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    val itemsEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    val navigateToCountrySelection: SingleLiveEvent<Unit> =
        SingleLiveEvent()
    val navigateToSelectEventTypeEvent: SingleLiveEvent<Unit> =
        SingleLiveEvent()

    /**
     * Stays null until requireDraft returns in the init coroutine, and stays null if it throws;
     * every read uses safe calls, so a missing draft yields null analytics values rather than a
     * crash.
     */
    private var draft: Draft? = null

    init {
        viewModelScope.launch(coroutineDispatchers.main) {
            try {
                // The draft must be assigned before tracking runs, otherwise every draft-derived
                // property would be sent as null.
                draft = model.requireDraft()

                trackEventTypeViewed()
            } catch (e: Throwable) {
                // This catches any Throwable from both loading and tracking, so a tracking failure
                // is reported the same way as a load failure.
                handleError(e)
            }
        }
    }

    private fun trackEventTypeViewed() {
        val event: Draft.DraftEvent? = draft?.event
        val eventType: Draft.DraftEventType? = draft?.eventType
        orwell.sell.track(
            listOf("rudder_event"),
            "Sell Event Type Selection Viewed",
            mapOf(
                "eventId" to event?.id?.guid,
                "eventName" to event?.title,
                "eventTypeId" to eventType?.id?.guid,
                "eventTypeName" to eventType?.title,
                "draftId" to draft?.id?.guid,
                "eventHasMultipleTypes" to event?.eventHasMultipleTypes,
                "originalPriceSetBy" to draft?.originalTicketPriceSource?.name,
                "eventCountry" to CountryCodes.fromCountryName(event?.countryName),
                // Reported as true unless the draft has a file list that is empty
                "draftHasFile" to (
                        draft?.files?.let { isEmptyCollection(it) } != true
                        ),
                "soldTicketsCount" to when {
                    // The selected type's count wins; the event-level count is used only when
                    // eventHasMultipleTypes is exactly false. For example, a null eventType with
                    // eventHasMultipleTypes null reports null.
                    eventType != null -> eventType.soldTicketsCount
                    event != null && event.eventHasMultipleTypes == false -> event.soldTicketsCount
                    else -> null
                },
                "availableTicketsCount" to when {
                    eventType != null -> eventType.availableTicketsCount
                    event != null && event.eventHasMultipleTypes == false -> event.availableTicketsCount
                    else -> null
                },
                "eventCategory" to draft?.event?.category?.name,
                "isTransferOnly" to
                        draft?.eventIsTransferOnly,
                "allowScreenshots" to
                        draft?.event?.imageTicketsAllowed,
            )
        )
    }

    private fun toTicketTypeItems(
        types: List<EventType>
    ): List<ListItem2> {
        return types.mapIndexed { index, type ->
            val endDate = type.endDate
            // A range is shown only when the type is ongoing and has an end date. An ongoing type
            // with a null endDate falls back to its start instant with time.
            val dateRange = if (type.isOngoing && endDate != null) {
                dateFormatter.dateRangeDescription(
                    type.startDate, endDate, false
                )
            } else {
                dateFormatter.instantDescription(
                    type.startDate, withTime = true, fullText = false
                )
            }
            // The key comes from the list position, so the first type is "EVENT_TYPE_0" and keys
            // move if the list is reordered.
            DividerItem("EVENT_TYPE_$index") {
                // The qualified this passes the view model, not the DividerItem lambda receiver,
                // to each row.
                TicketTypeItemContent(
                    date = dateRange,
                    eventType = type,
                    viewModel = this@SelectTicketTypeViewModel
                )
            }
        }
    }
}
