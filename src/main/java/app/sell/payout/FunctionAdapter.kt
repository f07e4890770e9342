/*
 * Wraps a DialogEventMapper for the apply interface and casts its result to a date-selected event.
 */
package app.sell.payout

import Bu.e_2
import datepicker.DialogEvent
import app.actions.DialogEventMapper

class FunctionAdapter(private val function: DialogEventMapper) : e_2<Any, DialogEvent.DateSelected> {
    override fun apply(p0: Any): DialogEvent.DateSelected {
        return function.invoke(p0) as DialogEvent.DateSelected
    }
}
