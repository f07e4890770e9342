/*
 * Builds the list for one event type's ticket alert options screen and keeps the date filter
 * choice in DateFilterState. loadAlertOptions reads the alert from the shared cache and may seed
 * the state from the stored dates. It then emits the alert toggle, followed by a filter section
 * whose rows depend on the state. updateAlertDates saves new dates on the io dispatcher. On
 * success it stores newState and updates the cache, and in every outcome it rebuilds the list. The
 * companion helpers send date picker requests, seeded with the event type's date range and the
 * current selection, through the two single-event streams.
 */
package com.dallaza.android.feature.ticket_alerts

import alerts.DividerType
import alerts.EventTypeAlertsCache
import alerts.OnUnsetFilterFromClicked
import alerts.OnUnsetFilterToClicked
import alerts.EvleZaBaseViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.usecases.event.alerts.GetEventTypeAlerts.EventTypeAlert
import datefilter.DateFilterScreen.DateFilterUpdate
import dispatchers.CoroutineDispatchers
import domain.AlertOptionsRepository.AlertOptionsResult
import formatting.DateFormatter
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listitems.ActionItem
import listitems.DividerItem
import listitems.FilterItem
import listitems.ListItem
import listitems.SpaceItem
import livedata.SingleLiveEvent
import text.NameText
import text.ResourceText
import theme.ColorResolver
import tracking.Orwell
import usecases.ToggleTicketAlert
import usecases.UpdateTicketAlertOptions
import java.time.OffsetDateTime

/**
 * Only updateEltaRioOptions, dateFormatter and coroutineDispatchers are kept here as properties.
 * Inside the methods, eventTypeAlertsCache therefore resolves to an inherited member, just like
 * screenTitle, items and screenErrors.
 */
class EltaRioOptionsViewModel(
    toggleEltaRio: ToggleTicketAlert,
    orwell: Orwell,
    eventTypeAlertsCache: EventTypeAlertsCache,
    private val updateEltaRioOptions: UpdateTicketAlertOptions,
    private val dateFormatter: DateFormatter,
    private val coroutineDispatchers: CoroutineDispatchers,
) : EvleZaBaseViewModel(toggleEltaRio, orwell, eventTypeAlertsCache, dateFormatter, coroutineDispatchers) {

    /**
     * Initial shows the ongoing filter switched off. Unset shows it on, with From and To both
     * reading not set. Actual holds a chosen start date and an end date that may be missing.
     */
    sealed class DateFilterState {
        object Initial : DateFilterState()
        object Unset : DateFilterState()
        data class Actual(val startDate: OffsetDateTime, val endDate: OffsetDateTime?) : DateFilterState()
    }

    /**
     * loadAlertOptions only ever moves this to Actual. An alert stored without a start date keeps
     * whatever state it already had, either Initial or an Unset written by updateAlertDates.
     */
    val state = MutableLiveData<DateFilterState>(DateFilterState.Initial)
    /**
     * Carries requests to open the From and To pickers, sent by setFromDateFilter and
     * setToDateFilter.
     */
    val fromDateFilterUpdates = SingleLiveEvent<DateFilterUpdate>()
    val toDateFilterUpdates = SingleLiveEvent<DateFilterUpdate>()

    fun loadAlertOptions(eventId: String, eventTypeId: String) {
        // The immediate main dispatcher is used because the state.value assignments below must run
        // on the main thread.
        viewModelScope.launch(coroutineDispatchers.mainImmediate) {
            val alerts = eventTypeAlertsCache.getAlerts(eventId)
            // A null result means the alert is not in the cache, and the screen gets a generic
            // error instead of a list.
            val alert = alerts.findAlert(eventId, eventTypeId)

            if (alert != null) {
                val startDate = alert.options.startDate
                // Only a stored start date switches the state to Actual. A null end date is
                // carried through and shows as not set in the To row.
                if (startDate != null) {
                    state.value = DateFilterState.Actual(startDate, alert.options.endDate)
                }
                screenTitle.postValue("${alert.eventName} - ${alert.eventTypeName}")
                val listItems = ArrayList<ListItem>()
                listItems.addAll(
                    listOf(
                        createAlertToggleItem(
                            alert,
                            false,
                            ResourceText(R.string.ticket_alert_switch_label),
                            null,
                            OnAlertToggled(this@EltaRioOptionsViewModel),
                        )
                    )
                )

                // The filter section appears only when the event type is ongoing and the alert is
                // on. Otherwise the list holds just the toggle item.
                val filterItems = if (alert.eventTypeIsOngoing && alert.isOn) {
                    // Actual gives a switched-on filter with a From row showing the formatted
                    // start date and a To row. Unset gives the switched-on filter, two not set
                    // rows, a divider and 16 of space. Initial falls to else: a switched-off
                    // filter, a divider and space.
                    val filterSection = when (state.value) {
                        is DateFilterState.Actual -> (state.value as? DateFilterState.Actual)?.let { carouselState ->
                            val filterToEndDateValue = carouselState.endDate?.let {
                                // Example: with an end date present, the To row shows
                                // dateFormatter's text for it. With no end date it shows the not
                                // set resource.
                                NameText(dateFormatter.formatDate(date = it))
                            } ?: ResourceText(R.string.not_set)
                            // A missing end date is drawn in colorPrimary, like the not set rows
                            // in the Unset branch. A present one uses textColorPrimary.
                            val filterToEndDateColor = carouselState.endDate?.let {
                                ColorResolver(R.attr.textColorPrimary)
                            } ?: ColorResolver(R.attr.colorPrimary)
                            listOf(
                                createOngoingDateFilter(
                                    OnActualOngoingFilter(this@EltaRioOptionsViewModel, alert),
                                    true,
                                ),
                                ActionItem(
                                    "FILTER_FROM",
                                    ResourceText(R.string.from),
                                    NameText(dateFormatter.formatDate(date = carouselState.startDate)),
                                    R.drawable.ic_navigate_next,
                                    OnFilterFromChanged(this@EltaRioOptionsViewModel, alert),
                                ),
                                ActionItem(
                                    "FILTER_TO",
                                    ResourceText(R.string.to),
                                    filterToEndDateValue,
                                    R.drawable.ic_navigate_next,
                                    OnFilterToChanged(this@EltaRioOptionsViewModel, alert),
                                    colorResolver = filterToEndDateColor,
                                ),
                            )
                        } ?: emptyList()
                        is DateFilterState.Unset -> listOf(
                            createOngoingDateFilter(
                                OnUnsetOngoingFilter(this@EltaRioOptionsViewModel, alert),
                                true,
                            ),
                            ActionItem(
                                "FILTER_FROM",
                                ResourceText(R.string.from),
                                ResourceText(R.string.not_set),
                                R.drawable.ic_navigate_next,
                                OnUnsetFilterFromClicked(this@EltaRioOptionsViewModel, alert),
                                colorResolver = ColorResolver(R.attr.colorPrimary),
                            ),
                            ActionItem(
                                "FILTER_TO",
                                ResourceText(R.string.to),
                                ResourceText(R.string.not_set),
                                R.drawable.ic_navigate_next,
                                OnUnsetFilterToClicked(this@EltaRioOptionsViewModel, alert),
                                colorResolver = ColorResolver(R.attr.colorPrimary),
                            ),
                            DividerItem("DIVIDER_AFTER_FILTER_TO", DividerType.Item),
                            SpaceItem("SPACE_AFTER_FILTER_TO", 16),
                        )
                        else -> listOf(
                            createOngoingDateFilter(
                                OnOngoingFilterToggled(this@EltaRioOptionsViewModel, alert),
                                false,
                            ),
                            DividerItem("DIVIDER_AFTER_FILTER_TOGGLE", DividerType.Toggle),
                            SpaceItem("SPACE_AFTER_FILTER_TOGGLE", 16),
                        )
                    }.toMutableList<ListItem>()
                    // The section header is only shown above a non-empty filter section.
                    if (filterSection.isNotEmpty()) {
                        filterSection.add(0, DividerItem("FILTER_SECTION_HEADER", DividerType.Header))
                    }
                    filterSection
                } else {
                    emptyList()
                }
                // The toggle always comes first and the filter items follow. Each load sends a
                // complete new list rather than a change to the old one.
                listItems.addAll(filterItems)
                items.send(listItems)
            } else {
                // No list is sent in this case, so the screen keeps whatever it last showed.
                screenErrors.send(Exception())
            }
        }
    }

    /**
     * newState is applied only after the save succeeds. On failure the state stays as it was.
     */
    fun updateAlertDates(
        eventId: String,
        eventTypeId: String,
        startDate: OffsetDateTime?,
        endDate: OffsetDateTime?,
        newState: DateFilterState,
    ) {
        viewModelScope.launch(coroutineDispatchers.mainImmediate) {
            // The save runs on the io dispatcher, and the result comes back to the main dispatcher
            // for the state and LiveData work below.
            val result = withContext(coroutineDispatchers.io) {
                updateEltaRioOptions.execute(eventId, eventTypeId, startDate, endDate)
            }

            when (result) {
                is AlertOptionsResult.Success -> {
                    state.value = newState
                    // The cache is written before the reload because loadAlertOptions reads its
                    // dates from there. With a non-null startDate, the reload sets Actual again
                    // from those cached values.
                    eventTypeAlertsCache.updateDates(eventId, eventTypeId, startDate, endDate)
                    loadAlertOptions(eventId, eventTypeId)
                }
                is AlertOptionsResult.Failure -> {
                    screenErrors.send(result.error)
                    // Reloading after a failure redraws the rows from the unchanged cache and
                    // state.
                    loadAlertOptions(eventId, eventTypeId)
                }
            }
        }
    }

    companion object {
        /**
         * The picker is limited to the event type's start and end dates and uses the start date's
         * offset. It preselects the current start only in the Actual state; otherwise it passes
         * null.
         */
        @JvmStatic
        fun setFromDateFilter(model: EltaRioOptionsViewModel, alert: EventTypeAlert) =
            model.fromDateFilterUpdates.send(
                DateFilterUpdate(
                    DateRange(alert.eventTypeStartDate, alert.eventTypeEndDate),
                    alert.eventTypeStartDate.offset,
                    (model.state.value as? DateFilterState.Actual)?.startDate,
                )
            )

        /**
         * Same request for the To picker, but it preselects the end date. That can be null even in
         * the Actual state.
         */
        @JvmStatic
        fun setToDateFilter(model: EltaRioOptionsViewModel, alert: EventTypeAlert) =
            model.toDateFilterUpdates.send(
                DateFilterUpdate(
                    DateRange(alert.eventTypeStartDate, alert.eventTypeEndDate),
                    alert.eventTypeStartDate.offset,
                    (model.state.value as? DateFilterState.Actual)?.endDate,
                )
            )

        /**
         * isEnabled is the switch position: true in the Actual and Unset states, false in Initial.
         * The handler receives the new checked value, and the fixed key identifies the row across
         * rebuilt lists.
         */
        @JvmStatic
        fun createOngoingDateFilter(onFilterChanged: (Boolean) -> Unit, isEnabled: Boolean): FilterItem = FilterItem(
            "ONGOING_DATE_FILTER_VALUE",
            ResourceText(R.string.filter_ongoing),
            ResourceText(R.string.filter_ongoing_description),
            isEnabled,
            onChanged = { onFilterChanged(it) },
            icon = R.drawable.ic_calendar,
        )
    }
}
