/*
 * Wraps the outcome of a payout load: either an inbox page of payouts or the failing exception.
 */
package app.payouts

import com.dallaza.android.core.model.payouts.Payout
import app.eventtickets.InboxPage

internal sealed class PayoutResult {

    internal class Success(
        val result: InboxPage<Payout>,
    ) : PayoutResult()

    internal class Failure(
        val exception: Exception,
    ) : PayoutResult()
}
