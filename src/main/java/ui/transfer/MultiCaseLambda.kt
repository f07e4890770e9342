/*
 * One function object whose behaviour depends on the kind code. Each case casts the target and the
 * argument to the types it expects, and a mismatch throws ClassCastException. Kind 0 logs a
 * throwable through the ticket transfer service and stops the service. Kind 1 sets a string as the
 * semantics tag on the receiver. Any other kind resolves a ScreenId.
 */
package ui.transfer

import Xu.y_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.dallaza.android.feature.tickets.ticket_transfer.TicketTransferService
import composeutil.semanticsTag
import screen.ScreenId
import state.ScreenIdHolder

class MultiCaseLambda(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val service = target as TicketTransferService
                val throwable = p1 as Throwable
                service.logger.logError(throwable)
                service.stopSelf()
                // Cases 0 and 1 return Unit, so only the last case returns a value callers can
                // use.
                Unit
            }
            1 -> {
                val text = target as String
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.semanticsTag = text
                Unit
            }
            else -> {
                val holder = target as ScreenIdHolder
                val value = p1 as String
                // Prefer the configured screen id, then a lookup by value, then Unknown
                holder.configProvider.current()?.details?.screenId
                    ?: (y_2.P(ScreenId.matching(value)) as ScreenId?)
                    ?: ScreenId.Unknown
            }
        }
    }
}
