/*
 * Routes one call by kind and always returns Unit. Kind 0 ignores its argument and opens the
 * how-to-share article. Any other kind reads a number from the wrapped State, converts it to Float
 * and passes it to c on the argument.
 */
package app.preview

import androidx.compose.runtime.State
import app.support.EventState
import com.dallaza.android.feature.share.ticket.AcceptSharedTicketFragment
import f1.o0_2

class ShareTicketFunction(val target: Any, val kind: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val fragment = target as AcceptSharedTicketFragment
                fragment.intercomManager.showArticle(EventState.EventStateCanceled.HowToShareSharedTicket)
            }
            else -> {
                val input = p1 as o0_2
                val layerValue = ((target as State<*>).value as Number).toFloat()
                input.c(layerValue)
            }
        }
        return Unit
    }
}
