/*
 * Accepts only date-selected dialog events and rejects every other dialog event.
 */
package app.sell.payout

import datepicker.DialogEvent

class EventSuccessFilter : (DialogEvent) -> Boolean {
    override fun invoke(it: DialogEvent): Boolean {
        return it is DialogEvent.DateSelected
    }
}
