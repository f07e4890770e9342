/*
 * Builds the list content for picking a custom date range, a date filter row above a confirm
 * button, and emits it through components. A tap on either date field emits an update on
 * startDateEvent or endDateEvent for the view to act on. The selection itself lives in the public
 * startDate and endDate properties. Whether the confirm button gets a callback is decided when
 * updateComponents runs, so it must be called again after both dates are set. Confirming tracks a
 * CUSTOM period filter when a source is known, then emits the range and a done signal.
 */
package com.dallaza.android.ui.filter.period

import Cl.BaseViewModel
import Nm.Event
import Nm.SingleLiveEvent
import Rd.DateFilterScreen
import com.dallaza.android.R
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.ui.legacy.components.view.BigButtonView
import qm.ComponentsState
import um.ButtonItem
import um.DateFilterItem
import um.ListItem
import vm.ResourceText
import wl.Orwell
import zl.SearchTracker.SearchSource
import java.time.OffsetDateTime

class DateRangePickerViewModel(private val orwell: Orwell) : BaseViewModel() {
    val components = SingleLiveEvent<ComponentsState>()

    val doneEvents: SingleLiveEvent<Unit>
        get() = doneEvent
    private val doneEvent = SingleLiveEvent<Unit>()

    val startDateEvent = SingleLiveEvent<DateFilterScreen.DateFilterUpdate>()
    val endDateEvent = SingleLiveEvent<DateFilterScreen.DateFilterUpdate>()

    val rangeEvent = SingleLiveEvent<DateRange>()

    var startDate: OffsetDateTime? = null
    var endDate: OffsetDateTime? = null

    fun updateComponents(source: SearchSource?, dateRange: DateRange?) {
        val components = mutableListOf<ListItem>()

        // The confirm action exists only if both stored dates are non-null when the list is built.
        // Inside it, startDate and endDate are the properties, read when the button is pressed,
        // not the locals declared below.
        val doneBtn = if (startDate != null && endDate != null) {
            fun() {
                source?.let {
                    orwell.searchTracker.trackFilter(
                        source,
                        "period",
                        "CUSTOM",
                        source.trackingName,
                    )
                }
                val selectedDateRange = DateRange(startDate = startDate!!, endDate = endDate)
                // The selected range is set before the done signal is sent.
                rangeEvent.value = Event(selectedDateRange)
                doneEvent.value = Event(Unit)
            }
        } else {
            null
        }

        // Each field of the incoming range overrides the stored one on its own. For example, a
        // range with a start but no end shows that start beside the stored endDate.
        val startDate = dateRange?.startDate ?: this.startDate
        val endDate = dateRange?.endDate ?: this.endDate

        // Emits a range that begins at the current time with no end, together with the device's
        // current offset and the stored startDate as the value being edited.
        val startDatePickerCallback = { date: OffsetDateTime ->
            val updateRange = DateRange(
                startDate = OffsetDateTime.now(),
                endDate = null,
            )

            startDateEvent.emit(
                DateFilterScreen.DateFilterUpdate(
                    updateRange,
                    OffsetDateTime.now().offset,
                    this.startDate,
                ),
            )
        }

        val endDatePickerCallback = { date: OffsetDateTime ->
            val updateRange = DateRange(
                startDate = OffsetDateTime.now(),
                endDate = null,
            )

            endDateEvent.emit(
                DateFilterScreen.DateFilterUpdate(
                    updateRange,
                    OffsetDateTime.now().offset,
                    this.endDate,
                ),
            )
        }

        components.addAll(
            listOf(
                DateFilterItem(
                    id = null,
                    startDate = startDate,
                    endDate = endDate,
                    startDatePickerCallback = startDatePickerCallback,
                    endDatePickerCallback = endDatePickerCallback,
                ),
                ButtonItem(
                    id = "PICK_DATE_RANGE",
                    text = ResourceText(
                        R.string.pick_date_range,
                    ),
                    style = BigButtonView.ButtonState.FULL,
                    callback = doneBtn,
                ),
            ),
        )

        this.components.emit(ComponentsState.Loaded(components, 0))
    }
}
