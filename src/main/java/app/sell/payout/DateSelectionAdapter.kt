/*
 * Casts each value passed to apply to a date-selected event and hands it to DateSelectionHandler.
 */
package app.sell.payout

import Bu.e_2
import datepicker.DialogEvent

class DateSelectionAdapter(
    private val handler: DateSelectionHandler,
) : e_2<Any, Unit> {
    override fun apply(p0: Any) {
        return handler.invoke(p0 as DialogEvent.DateSelected)
    }
}
