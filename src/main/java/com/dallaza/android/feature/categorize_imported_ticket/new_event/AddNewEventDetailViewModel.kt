/*
 * Holds state for a single-field form. It builds the list item for the chosen detail type and
 * tracks the typed name or the picked date. Validity, results and keyboard requests are published
 * as one-shot events that the fragment observes. setEventDetailType must be called before
 * buildItems.
 */
package com.dallaza.android.feature.categorize_imported_ticket.new_event

import com.dallaza.android.feature.categorize_imported_ticket.EventDetail
import com.dallaza.android.feature.categorize_imported_ticket.R
import dagger.hilt.android.lifecycle.HiltViewModel
import events.SingleLiveEvent
import formatting.DateFormatter
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import listitems.DropdownItem
import listitems.ListItem
import listitems.ListItem2
import listitems.SpaceItem
import listitems.TextInputItem
import texts.NameText
import texts.ResourceText
import viewmodel.BaseViewModel

@HiltViewModel
class AddNewEventDetailViewModel @Inject constructor(
    private val dateFormatter: DateFormatter
) : BaseViewModel() {

    /**
     * Written on every keystroke by the name field's callback.
     */
    private var name: String? = null
    /**
     * Set by eventDateTimeSelected and shown in the date row once present.
     */
    private var eventDateTime: LocalDateTime? = null
    private lateinit var eventDetailType: EventDetail

    val items = SingleLiveEvent<List<ListItem2>>()
    val isFormValid = SingleLiveEvent<Boolean>()
    val nameEvents = SingleLiveEvent<String>()
    val dateEvents = SingleLiveEvent<LocalDateTime>()
    val hideKeyboardEvents = SingleLiveEvent<Unit>()

    fun setEventDetailType(type: EventDetail) {
        this.eventDetailType = type
    }

    fun showOtherOptions() {
    }

    fun isFormValidChanged() {
        // Valid when a non-blank name was typed or a date was picked; a name of only spaces with
        // no date gives false.
        isFormValid.emit(!name.isNullOrBlank() || eventDateTime != null)
    }

    fun submissionRequested() {
        // A non-null name takes precedence over a date; with neither set, nothing is emitted.
        if (name != null) {
            nameEvents.emit(name!!)
        } else {
            eventDateTime?.let { dateEvents.emit(it) }
        }
    }

    fun eventDateTimeSelected(dateTime: LocalDateTime) {
        // A new date revalidates the form and rebuilds the items so the row shows the formatted
        // value.
        eventDateTime = dateTime
        isFormValidChanged()
        buildItems()
    }

    fun buildItems() {
        val spaceItem = SpaceItem(id = "SPACE_ABOVE_FORM")

        // Venue has no form field, so nothing is emitted for it
        val formItem: ListItem = when (eventDetailType) {
            EventDetail.Name -> TextInputItem(
                id = "NAME",
                title = ResourceText(R.string.what_to_call_event),
                onTextChanged = { name = it; isFormValidChanged() },
                type = TextInputItem.InputType.Text
            )
            EventDetail.Venue -> null

            EventDetail.Date -> DropdownItem(
                id = "DATE",
                title = ResourceText(R.string.when_will_you_meet),
                value = eventDateTime?.let {
                    // The local date-time is placed in the device's default zone to get the offset
                    // date-time the formatter takes.
                    NameText(
                        dateFormatter.dateTextWithYear(
                            it.atZone(ZoneId.systemDefault()).toOffsetDateTime(),
                            null,
                            true,
                            false
                        )
                    )
                },
                iconRes = R.drawable.ic_arrow_white_right_pointing,
                onItemClicked = { hideKeyboardEvents.emit(Unit) }
            )
        } ?: return

        // The list holds the top spacer followed by the single form field.
        this.items.emit(listOf<ListItem2>(spaceItem, formItem))
    }
}
