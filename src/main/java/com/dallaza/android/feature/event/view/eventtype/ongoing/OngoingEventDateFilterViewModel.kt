/*
 * Builds the rows of an ongoing-event date filter and publishes them through filterItems, chosen
 * by filterState. init fetches the event type and picks rows for the current state. Each toggle
 * callback writes filterState and relaunches the same rebuild, so the list is regenerated from
 * scratch. Date rows forward taps as Selection values on dateFromEvents or dateToEvents. All
 * coroutines run in viewModelScope on the main dispatcher.
 */
package com.dallaza.android.feature.event.view.eventtype.ongoing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import clock.Clock
import color.ColorAttribute
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.dallaza.R
import datefilter.DateFilterOptions
import dispatchers.DispatcherProvider
import divider.DividerStyles
import events.LiveEvent
import eventtypes.EventTypesRepository
import filteritems.DateFilterItem
import filteritems.DividerItem
import filteritems.FilterItem
import filteritems.ToggleItem
import java.time.OffsetDateTime
import kotlinx.coroutines.launch
import text.TextResource
import viewmodel.BaseViewModel

/**
 * Class responsible for the date filter of a "ONGOING" events.
 */
class OngoingEventDateFilterViewModel(
    private val dispatcherProvider: DispatcherProvider,
    private val eventTypesModel: EventTypesRepository,
    private val clock: Clock,
) : BaseViewModel() {

    /**
     * Set only with postValue, so observers receive each list asynchronously on the main thread;
     * it stays unchanged when the event type is not ongoing.
     */
    val filterItems = MutableLiveData<List<FilterItem>>()

    /**
     * Starts Disabled; this class writes only Enabled and Disabled, while Actual is only matched.
     */
    val filterState = MutableLiveData<FilterState>(FilterState.Disabled)

    /**
     * Each send carries the event type's date range, its start offset and a null third argument.
     */
    val dateFromEvents = LiveEvent<DateFilterOptions.Selection>()
    val dateToEvents = LiveEvent<DateFilterOptions.Selection>()

    sealed class FilterState {
        data class Actual(
            val startDate: OffsetDateTime,
            val endDate: OffsetDateTime?,
        ) : FilterState()

        object Enabled : FilterState()
        object Disabled : FilterState()
    }

    /**
     * This method updates the [filterItems] to show the [DateFilterItem] and it's values.
     * If the user has enabled the Ongoing filter the [DateFilterItem]s "from" and "to" are added.
     */
    fun init(eventId: String, eventTypeId: String) {
        viewModelScope.launch(dispatcherProvider.main) {
            updateFilterState(eventId, eventTypeId)
        }
    }

    private suspend fun updateFilterState(eventId: String, eventTypeId: String) {
        val eventType = eventTypesModel.getEventType(eventId, eventTypeId)
        // A missing event type counts as ongoing, so the toggle row still shows, but date rows
        // built then do nothing when tapped because their handlers need eventType.
        val isOngoingEvent = eventType?.isOngoing ?: true

        if (isOngoingEvent) {
            // A null filterState value falls into the else branch and gives the same rows as
            // Disabled.
            when (filterState.value) {
                is FilterState.Actual -> {
                    (filterState.value as? FilterState.Actual)?.let {
                        // In the Actual branch the list is posted from a further coroutine: the
                        // toggle shows on, with the filtered divider and no date rows.
                        viewModelScope.launch(dispatcherProvider.main) {
                            filterItems.postValue(
                                listOf(
                                    createToggleItem({ isEnabled ->
                                        filterState.value =
                                            if (isEnabled) FilterState.Enabled else FilterState.Disabled
                                        // Setting the value inside the callback requires the main
                                        // thread. The reload then fetches the event type again, so
                                        // switching on from Disabled, for example, yields Enabled
                                        // and the four-row list below.
                                        reloadFilters(eventId, eventTypeId)
                                    }, true),
                                    DividerItem(
                                        id = "DIVIDER_AFTER_NOFILTER_TOGGLE",
                                        style = DividerStyles.filtered,
                                    ),
                                ),
                            )
                        }
                    }
                }
                is FilterState.Enabled -> {
                    val ongoingToggleItem = createToggleItem({ isEnabled ->
                        filterState.value = if (isEnabled) FilterState.Enabled else FilterState.Disabled
                        reloadFilters(eventId, eventTypeId)
                    }, true)

                    // Both date rows show the fixed anytime text in the subtle colour, with no
                    // chevron.
                    val noFromSelectedItem = DateFilterItem(
                        id = "FILTER_FROM",
                        title = TextResource(R.string.event_ongoing_filter_valid_from),
                        value = TextResource(R.string.anytime),
                        startImageRes = R.drawable.ic_empty,
                        onDateClick = {
                            eventType?.let {
                                // Built fresh on each tap from eventType's startDate and endDate;
                                // the to row sends the same Selection to dateToEvents.
                                dateFromEvents.send(
                                    DateFilterOptions.Selection(DateRange(it.startDate, it.endDate), it.startDate.offset, null),
                                )
                            }
                        },
                        valueColor = ColorAttribute(R.attr.colorForegroundSubtle),
                        showChevron = false,
                    )

                    val noToSelectedItem = DateFilterItem(
                        id = "FILTER_TO",
                        title = TextResource(R.string.event_ongoing_filter_valid_to),
                        value = TextResource(R.string.anytime),
                        startImageRes = R.drawable.ic_empty,
                        onDateClick = {
                            eventType?.let {
                                dateToEvents.send(
                                    DateFilterOptions.Selection(DateRange(it.startDate, it.endDate), it.startDate.offset, null),
                                )
                            }
                        },
                        valueColor = ColorAttribute(R.attr.colorForegroundSubtle),
                        showChevron = false,
                    )

                    val dividerAfterFilters = DividerItem(
                        id = "DIVIDER_AFTER_NOFILTER_TOGGLE",
                        style = DividerStyles.filtered,
                    )

                    // Four rows in a fixed order: the toggle switched on, from, to, then the
                    // divider with the filtered style.
                    filterItems.postValue(
                        listOf(
                            ongoingToggleItem,
                            noFromSelectedItem,
                            noToSelectedItem,
                            dividerAfterFilters,
                        ),
                    )
                }
                else -> {
                    // Off state: the toggle shows off, and the divider switches to the unfiltered
                    // style while keeping the same id as in the other branches.
                    filterItems.postValue(
                        listOf(
                            createToggleItem({ isEnabled ->
                                filterState.value = if (isEnabled) FilterState.Enabled else FilterState.Disabled
                                reloadFilters(eventId, eventTypeId)
                            }, false),
                            DividerItem(
                                id = "DIVIDER_AFTER_NOFILTER_TOGGLE",
                                style = DividerStyles.unfiltered,
                            ),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Each call starts a separate coroutine without cancelling earlier ones and reruns the full
     * rebuild.
     */
    private fun reloadFilters(eventId: String, eventTypeId: String) {
        viewModelScope.launch(dispatcherProvider.main) {
            updateFilterState(eventId, eventTypeId)
        }
    }

    /**
     * The id is the same whatever the state, so only isEnabled and the callback differ between the
     * rows it builds.
     */
    private fun createToggleItem(toggleCallback: (Boolean) -> Unit, isEnabled: Boolean): ToggleItem =
        ToggleItem(
            id = "ONGOING_DATE_FILTER_VALUE",
            title = TextResource(R.string.event_ongoing_filter_title),
            subtitle = TextResource(R.string.event_ongoing_filter_subtitle),
            isEnabled = isEnabled,
            endImageRes = R.drawable.ic_calendar_mars_circle,
            onToggle = { toggleCallback(it) },
        )
}
