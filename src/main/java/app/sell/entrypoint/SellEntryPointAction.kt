/*
 * Dispatches on an integer kind to one of four actions, casting the untyped target to whatever
 * that kind expects.
 */
package app.sell.entrypoint

import app.calendar.CalendarLauncher
import com.dallaza.android.feature.caltefen.CalteFenActivity
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment

/** Runs one of several actions on [target], chosen by [kind]. */
class SellEntryPointAction(private val target: Any, private val kind: Int) : () -> Any? {
    override operator fun invoke(): Any? {
        // Kind 0 opens the sell screen, 1 returns the "sharing_link" argument, 2 invokes target as
        // a function, and any other value starts the navigator's intent. A target of the wrong
        // type throws ClassCastException.
        return when (kind) {
            0 -> openSellScreen(target as SellEntryPointDialogFragment)
            1 -> (target as AcceptSharedTicketFragment).requireArguments().getString("sharing_link")
            2 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            else -> {
                val activity = target as CalteFenActivity
                activity.startActivity(activity.navigator.createIntent())
                Unit
            }
        }
    }
}
