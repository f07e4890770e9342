/*
 * Drives a per-ticket seating form: it keeps the draft's entrance tickets that are for sale, holds
 * editable entrance, section, row and seat text for each one, and rebuilds the form items for
 * whichever ticket is current. selectTicket sets the current index, posts a BACK or CLOSE
 * navigation event and then builds the form. Each field and button listener is constructed with
 * this view model, and updateSeatingData writes typed values into the current ticket's mutable
 * seating record. buildFormFields reads that record, so edits appear on the next rebuild.
 * currentIndex must point into tickets before a form is built, because the header and
 * currentSeatingData index the list directly.
 */
package com.dallaza.android.feature.sell.flow.ticket

import android.content.Context
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.ui.components.view.ProgressButton
import app.common.android.ui.form.ActionButton
import app.common.android.ui.form.FormField
import app.common.android.ui.form.text.StringResource
import app.common.android.ui.form.text.TextResource
import app.common.android.ui.form.text.TextValue
import app.common.android.ui.event.FormFieldsEvent
import app.common.android.feature.sell.R
import app.common.android.feature.sell.flow.base.BaseViewModel
import app.common.android.feature.sell.flow.model.SellModel
import app.common.android.feature.sell.flow.ticket.EntranceChangedListener
import app.common.android.feature.sell.flow.ticket.GetTicketsForEvent
import app.common.android.feature.sell.flow.ticket.HeaderActionListener
import app.common.android.feature.sell.flow.ticket.RowChangedListener
import app.common.android.feature.sell.flow.ticket.SectionChangedListener
import app.common.android.feature.sell.flow.ticket.SeatChangedListener
import app.common.android.feature.sell.ui.header.HeaderItem
import app.common.android.util.EventLiveData

class SeatingDetailsViewModel(context: Context, model: SellModel) : BaseViewModel(context, model) {

    /**
     * Posted by selectTicket: BACK when an earlier ticket exists, CLOSE when the first ticket is
     * shown.
     */
    enum class Navigation {
        BACK,
        CLOSE
    }

    val navigation = EventLiveData<Navigation>()
    val message = EventLiveData<String>()
    val loading = EventLiveData<Boolean>()
    /**
     * Set only by selectTicket, so it stays null until that call even though currentIndex already
     * starts at 0.
     */
    var currentTicketId: String? = null
    var currentIndex = 0

    /**
     * Entrance tickets that are for sale
     **/
    val tickets: List<Draft.DraftTicket>

    /**
     * Seating form data per ticket, by ticketId
     **/
    val seatingByTicketId: Map<String, FormSeatingData>

    /**
     * Resolves through the current ticket's id. An empty tickets list or an out-of-range index
     * throws IndexOutOfBoundsException before the map lookup is reached.
     */
    val currentSeatingData: FormSeatingData
        get() = seatingByTicketId[tickets[currentIndex].id]
            ?: throw IllegalStateException("Seating data not found")

    /**
     * Mutable so updateSeatingData can change it in place; the map keeps the same instance, so
     * edits survive switching between tickets.
     */
    data class FormSeatingData(
        var entrance: String = "",
        var section: String = "",
        var row: String = "",
        var seat: String = "",
    )

    /**
     * True for "" and for whitespace-only text such as "  ".
     */
    fun isBlank(value: String): Boolean =
        value.isBlank() || value.isEmpty()

    /**
     * For example, "  " gives null and "A1" stays "A1".
     */
    fun nullIfBlank(value: String): String? =
        if (isBlank(value)) null else value

    init {
        // Keep the entrance tickets for sale and derive seating data from the existing seating of each ticket
        tickets = model.draft().tickets.filter { it.isForSale && it.ticketType == Draft.DraftTicket.TicketType.ENTRANCE }
        // A ticket with no seating, or with some parts missing, gets "" for those parts. If two
        // tickets share an id, toMap keeps the last entry, so both resolve to the same record.
        seatingByTicketId = tickets.map {
            it.id to FormSeatingData(
                entrance = it.seating?.entrance ?: "",
                section = it.seating?.section ?: "",
                row = it.seating?.row ?: "",
                seat = it.seating?.seat ?: ""
            )
        }.toMap()
    }

    /**
     * @param selectedTicketIndex Index of the ticket to show
     **/
    fun selectTicket(selectedTicketIndex: Int) {
        currentIndex = selectedTicketIndex
        currentTicketId = tickets[currentIndex].id
        // For example, index 0 gives null and posts CLOSE, while index 2 gives 1 and posts BACK.
        val previousTicket = if (currentIndex > 0) currentIndex - 1 else null
        navigation.post(if (previousTicket != null) Navigation.BACK else Navigation.CLOSE)
        buildFormFields()
    }

    fun buildFormFields(
        isLoading: Boolean = false,
        showEntranceError: Boolean = false,
        showSectionError: Boolean = false,
        showRowError: Boolean = false,
        showSeatError: Boolean = false
    ) {
        // Typed as Any because it mixes a header, form fields and a button. The order is fixed:
        // header, then whichever of entrance, section, row and seat are enabled, then the save
        // button.
        val items = mutableListOf<Any>().apply {
            add(
                HeaderItem(
                    title = "HEADER",
                    id = tickets[currentIndex].id,
                    order = currentIndex,
                    total = tickets.size,
                    barcode = tickets[currentIndex].firstDisplayableBarcode(),
                    thumbnailUrl = tickets[currentIndex].thumbnailUrl,
                    listener = HeaderActionListener(this@SeatingDetailsViewModel),
                )
            )

            createEntranceFormField(showEntranceError)?.let { add(it) }
            createSectionFormField(showSectionError)?.let { add(it) }
            createRowFormField(showRowError)?.let { add(it) }
            createSeatFormField(showSeatError)?.let { add(it) }
            // With 3 tickets, indexes 0 and 1 show save-and-next and index 2 shows
            // save-and-finish; isLoading switches the button to its progress state.
            add(
                ActionButton(
                    title = "SAVE",
                    text =
                    if (currentIndex < tickets.size - 1)
                        StringResource(R.string.listing_draft_ticket_seating_save_and_next)
                    else StringResource(R.string.listing_draft_ticket_seating_save_and_finish),
                    state = if (isLoading) ProgressButton.State.PROGRESS else ProgressButton.State.FULL,
                    listener = GetTicketsForEvent(this@SeatingDetailsViewModel),
                    marginTop = 16
                )
            )
        }
        // Every form field after the first one is marked as not being the first
        items.filterIsInstance<FormField>().drop(1).forEach { it.isNotFirst = true }
        // The complete list is posted on every call, so each rebuild replaces the whole form.
        formEvents.post(FormFieldsEvent(items))
    }

    /**
     * The leave-empty hint is attached to the fields only when the draft has no event type setup.
     */
    fun leaveEmptyText(): TextResource? =
        if (!model.draft().hasEventTypeSetup)
            StringResource(R.string.listing_draft_ticket_seating_leave_empty)
        else null

    private fun createEntranceFormField(showEntranceError: Boolean): FormField? {
        // Shown when the event enables entrance seating, or whenever the draft has no event type
        // setup, in which case all four fields appear. Null seatingOptions hides the field unless
        // that setup is missing.
        return if (model.event().seatingOptions?.entrance == true || !model.draft().hasEventTypeSetup) {
            FormField(
                title = "ENTRANCE",
                label = StringResource(R.string.listing_draft_ticket_seating_entrance),
                placeholder = StringResource(R.string.listing_draft_ticket_seating_entrance),
                listener = EntranceChangedListener(this),
                inputType = FormField.InputType.Text,
                text = leaveEmptyText(),
                textValue = TextValue(currentSeatingData.entrance),
                errorMessage = if (showEntranceError) context.getString(R.string.listing_draft_ticket_seating_field_is_mandatory) else null
            )
        } else null
    }

    /**
     * Same visibility rule as entrance, keyed on the section option.
     */
    private fun createSectionFormField(showSectionError: Boolean): FormField? {
        return if (model.event().seatingOptions?.section == true || !model.draft().hasEventTypeSetup) {
            FormField(
                title = "SECTION",
                label = StringResource(R.string.listing_draft_ticket_seating_section),
                placeholder = StringResource(R.string.listing_draft_ticket_seating_section),
                listener = SectionChangedListener(this),
                inputType = FormField.InputType.Text,
                text = leaveEmptyText(),
                textValue = TextValue(currentSeatingData.section),
                errorMessage = if (showSectionError) context.getString(R.string.listing_draft_ticket_seating_field_is_mandatory) else null
            )
        } else null
    }

    /**
     * Same visibility rule, keyed on the row option; the error text appears only when the caller
     * passes showRowError.
     */
    private fun createRowFormField(showRowError: Boolean): FormField? {
        return if (model.event().seatingOptions?.row == true || !model.draft().hasEventTypeSetup) {
            FormField(
                title = "ROW",
                label = StringResource(R.string.listing_draft_ticket_seating_row),
                placeholder = StringResource(R.string.listing_draft_ticket_seating_row),
                listener = RowChangedListener(this),
                inputType = FormField.InputType.Text,
                text = leaveEmptyText(),
                textValue = TextValue(currentSeatingData.row),
                errorMessage = if (showRowError) context.getString(R.string.listing_draft_ticket_seating_field_is_mandatory) else null
            )
        } else null
    }

    private fun createSeatFormField(showSeatError: Boolean): FormField? {
        // Same visibility rule, keyed on the seat option; this field also sets the Done IME
        // action.
        return if (model.event().seatingOptions?.seat == true || !model.draft().hasEventTypeSetup) {
            FormField(
                title = "SEAT",
                label = StringResource(R.string.listing_draft_ticket_seating_seat),
                placeholder = StringResource(R.string.listing_draft_ticket_seating_seat),
                listener = SeatChangedListener(this),
                inputType = FormField.InputType.Text,
                imeAction = FormField.ImeAction.Done,
                text = leaveEmptyText(),
                textValue = TextValue(currentSeatingData.seat),
                errorMessage = if (showSeatError) context.getString(R.string.listing_draft_ticket_seating_field_is_mandatory) else null
            )
        } else null
    }

    /**
     * Changes only the current ticket's record. A null argument leaves that part unchanged, while
     * "" clears it, so callers can update one field at a time.
     */
    fun updateSeatingData(
        entrance: String? = null,
        section: String? = null,
        row: String? = null,
        seat: String? = null
    ) {
        currentSeatingData.apply {
            entrance?.let { this.entrance = it }
            section?.let { this.section = it }
            row?.let { this.row = it }
            seat?.let { this.seat = it }
        }
    }
}
