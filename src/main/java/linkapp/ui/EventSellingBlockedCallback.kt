/*
 * A single function object that picks one of two behaviours from caseIndex, reading both the
 * captured value and the call argument.
 */
package linkapp.ui

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.feature.sell.flow.event.SelectEventFragment
import app.dialog3.BuyingSellingBlockedDialog

class EventSellingBlockedCallback(val captured: Any?, val caseIndex: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
            // Index 0 expects a String capture and an F1.E_2 argument, and passes both to
            // F1.A_2.g.
            return when (caseIndex) {
                0 -> {
                    val text = captured as String
                    val semantics = p1 as F1.E_2
                    F1.A_2.g(text, semantics)
                    Unit
                }

                else -> {
                    // Any other index expects a SelectEventFragment capture and an Event argument;
                    // other types throw ClassCastException.
                    val fragment = captured as SelectEventFragment
                    val it = p1 as Event
                    // The dialog is shown in seller mode with the event's warning text, attached
                    // to the fragment's child manager under the tag "eventSellingBlocked".
                    BuyingSellingBlockedDialog(
                        isSeller = true,
                        message = it.eventWarning
                    ).show(fragment.childFragmentManager, "eventSellingBlocked")
                    Unit
                }
            }

    }
}
