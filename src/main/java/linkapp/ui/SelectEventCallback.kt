/*
 * Function object with four behaviours picked by caseIndex, each casting the captured value and
 * the argument to the types it needs. One branch drives the swipe-refresh indicator of the event
 * list, another stores a chosen date as an offset date-time, and the last returns a form entry
 * list. Only that last branch returns something other than Unit.
 */
package linkapp.ui

import androidx.compose.runtime.MutableState
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import app.forms.BooleanFieldElement
import app.formdata.FieldEntry

class SelectEventCallback(val captured: Any?, val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
            return when (caseIndex) {
                0 -> {
                    // Same String and F1.E_2 handling as index 0 of EventSellingBlockedCallback.
                    val text = captured as String
                    val semantics = p1 as F1.E_2
                    F1.A_2.g(text, semantics)
                    Unit
                }
                1 -> {
                    val it = captured as SelectEventFragment
                    // The argument is cast as a nullable Boolean and then forced with !!, so a
                    // null value throws NullPointerException.
                    val refreshing = p1 as Boolean?
                    it.binding.eventsSwipeRefreshLayout.isRefreshing = refreshing!!
                    Unit
                }
                2 -> {
                    @Suppress("UNCHECKED_CAST")
                    val storage = captured as MutableState<Any?>
                    val date = p1 as LocalDate
                    // Uses the offset in effect at midnight on the chosen date.
                    val defaultOffset = ZoneId.systemDefault().rules.getOffset(date.atTime(0, 0))
                    // Stores midnight of the chosen date with the system offset; in a zone at
                    // +02:00 the date becomes 00:00+02:00.
                    storage.value = date.atTime(0, 0).atOffset(defaultOffset)
                    Unit
                }
                else -> {
                    val section = captured as BooleanFieldElement
                    val checked = p1 as Boolean
                    // Returns one pair keyed by the field identifier, holding the checked value
                    // both as the text "true" or "false" and as a Boolean.
                    listOf(Pair(section.identifier, FieldEntry(checked.toString(), checked)))
                }
            }

    }
}
