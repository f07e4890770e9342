/*
 * Exposes EventSuccessFilter through the test interface, casting each value to a dialog event
 * first.
 */
package app.sell.payout

import Bu.f_2
import datepicker.DialogEvent

class PredicateAdapter(private val predicate: EventSuccessFilter) : f_2 {
    override fun test(p0: Any): Boolean {
        return predicate.invoke(p0 as DialogEvent)
    }
}
