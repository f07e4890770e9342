/*
 * Builds the list rows for a date-range filter on an ongoing event type and publishes them through
 * items. init runs load on the IO dispatcher. load fetches the event type and stops without
 * emitting when it is missing or not ongoing. Otherwise it derives the label, colour, clear icon
 * and an optional timezone notice from selectedRange, which is read on every load and only cleared
 * here.
 */
package com.dallaza.android.feature.event_v2.view.eventtype.ongoing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.shared.core.calendar.range.model.DateRange
import app.shared.core.coroutines.CoroutineDispatchers
import app.shared.core.feature.event.R
import app.shared.core.feature.event.model.EventTypesModel
import app.shared.core.livedata.EventLiveData
import app.shared.core.ui.list.CardStyle
import app.shared.core.ui.list.Group
import app.shared.core.ui.list.HeaderGroup
import app.shared.core.ui.list.SelectorGroup
import app.shared.core.ui.list.SpacerGroup
import app.shared.core.ui.list.TextGroup
import app.shared.core.ui.list.text.TextResource
import app.shared.core.ui.util.format.formatDateRange
import app.shared.core.ui.util.format.formatTimezone
import app.shared.core.ui.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

class OngoingEventDateFilterViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val eventTypesModel: EventTypesModel
) : BaseViewModel() {
    val items = EventLiveData<List<Group>>()
    val selectedRange = MutableLiveData<DateRange?>()
    val dateSelection = EventLiveData<Pair<ZoneOffset, DateRange>>()

    fun init(eventId: String, eventTypeId: String) {
        viewModelScope.launch(dispatchers.io) {
            load(eventId, eventTypeId)
        }
    }

    suspend fun load(eventId: String, eventTypeId: String) {
        val eventType = eventTypesModel.getEventType(eventId, eventTypeId)
        if (eventType == null || !eventType.isOngoing()) {
            return
        }
        // This local shadows the property, so the clear callback below must write through
        // this.selectedRange.
        val selectedRange = selectedRange.value
        val eventRange = DateRange(
                    eventType.startDate,
                    eventType.endDate
                )
        // The label uses the range only when from is set; a selection whose from is null still
        // shows the anytime text.
        val range = selectedRange?.from?.let {
            formatDateRange(
                it,
                selectedRange.to
            )
        } ?: TextResource(R.string.events_period_anytime)
        val rangeTextColor = when {
            // Colour and clear icon are both keyed on from, so the clear action appears only when
            // a start date is selected.
            selectedRange?.from != null -> R.attr.colorEarth
            else -> R.attr.colorSpaceLight
        }
        val rangeIcon = when {
            selectedRange?.from != null -> R.drawable.ic_close_round_medium
            else -> null
        }

        // Only explain the timezone when the selected start uses another UTC offset than the device
        val headerText = selectedRange?.from?.let { from ->
            val sameTimezone = from.offset == OffsetDateTime.now().offset
            // Only the offsets are compared. For example, a start at +02:00 viewed on a +01:00
            // device gets the notice, while any zone sharing the device's current offset does not.
            when {
                sameTimezone -> null
                else -> TextResource(
                    R.string.event_ongoing_timezone_notice,
                    formatTimezone(from)
                )
            }
        }

        val groups = mutableListOf<Group>()
        groups.add(
            HeaderGroup(
                id = "ONGOING_DATE_FILTER_HEADER",
                title = TextResource(R.string.event_ongoing_find_tickets),
                cardStyle = CardStyle.FULL
            )
        )

        groups.add(
            SelectorGroup(
                "ONGOING_DATE_FILTER_VALUE",
                TextResource(R.string.event_ongoing_daterange_section_header),
                range,
                R.drawable.ic_ongoing_event_type_calendar,
                rangeIcon,
                {
                    // Emits the event's own start offset and full range, not the current
                    // selection, as the bounds for the picker.
                    dateSelection.emit(
                        eventType.startDate.offset to eventRange
                    )
                },
                {
                    // Clearing happens before the reload, so the rebuilt rows show the anytime
                    // label and no notice.
                    this.selectedRange.value = null
                    this.init(eventId, eventTypeId)
                },
                when {
                    // The style depends on whether the spacer and notice rows are appended below
                    // this one.
                    headerText == null -> CardStyle.CARD_MARGIN
                    else -> CardStyle.FULL
                },
                rangeTextColor
            )
        )

        if (headerText != null) {
            groups.addAll(
                listOf(
                    SpacerGroup("SPACE_BELOW_DATE_RANGE", 8),
                    TextGroup(
                        "TIMEZONE_EXPLANATION",
                        headerText,
                        textStyle = R.style.Caption_Light
                    )
                )
            )
        }

        // Each load emits a complete new list, replacing the previous rows.
        items.emit(groups)
    }
}
