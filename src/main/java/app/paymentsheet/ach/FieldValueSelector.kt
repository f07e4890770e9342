package app.paymentsheet.ach

import app.eventtickets.EventTimeslotTicketType
import forms.FormFieldEntry

class FieldValueSelector(
    private val tag: Int
) : Function1<Any?, Any?> {
    /**
     * Tag 0 checks completeness; any other tag expects an EventTimeslotTicketType and returns its
     * title.
     */
    override fun invoke(p0: Any?): Any? = when (tag) {
        0 -> {
            // Accepts a FormFieldEntry, returns its isComplete
            val entry = p0 as FormFieldEntry
            entry.isComplete
        }
        else -> {
            // Accepts an EventTimeslotTicketType, returns its title
            val option = p0 as EventTimeslotTicketType
            option.title
        }
    }
}
